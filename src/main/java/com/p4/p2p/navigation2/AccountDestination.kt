/*
 * Handles a request by popping back through ActionNavigator.popBackTo; no new fragment is created.
 */
package com.p4.p2p.navigation2

object AccountDestination : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.popBackTo(request)
    }
}
