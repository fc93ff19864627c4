/*
 * Holds two extra-key strings that only this object can reassign, plus a handler pointing at
 * RouteInvoker.
 */
package com.p4.p2p.navigation2

object UberWrongLocationExtras {
    var backExtra = "UBER_ORDER_WRONG_LOCATION_EXTRA_BACK"
        private set
    var retryExtra = "UBER_ORDER_WRONG_LOCATION_EXTRA_RETRY"
        private set
    val handler: (NavigationRequest) -> Unit = RouteInvoker
}
