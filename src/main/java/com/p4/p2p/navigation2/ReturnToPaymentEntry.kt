/*
 * Forwards the request to ActionNavigator.popBack; DeliveryTargets exposes it as backTarget.
 */
package com.p4.p2p.navigation2

object ReturnToPaymentEntry {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }
}
