/*
 * Exposes PrepaidServicesDestination as the single prepaid request handler.
 */
package com.p4.p2p.navigation2

object PrepaidServicesRoutes {
    val prepaidHandler: (NavigationRequest) -> Unit = PrepaidServicesDestination
}
