/*
 * Handles a request by passing it to ActionNavigator.popBack; no fragment is created.
 */
package com.p4.p2p.navigation2

object PopBackDestination : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }
}
