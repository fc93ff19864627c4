/*
 * Handles a request by passing it straight to ActionNavigator.addDefaultFragment, with no fragment
 * of its own.
 */
package com.p4.p2p.navigation2

object ClearStackDestination : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.addDefaultFragment(request)
    }
}
