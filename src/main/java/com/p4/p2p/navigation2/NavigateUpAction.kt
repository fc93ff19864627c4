/*
 * Hands the request to ActionNavigator.clearBackStack, not to any popBack method.
 */
package com.p4.p2p.navigation2

object NavigateUpAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.clearBackStack(request)
    }
}
