/*
 * Route that hands each request to ActionNavigator.addWithMode without supplying a fragment.
 */
package com.p4.p2p.navigation2

object FinishRoute : (NavigationRequest) -> Unit {
    override fun invoke(nav: NavigationRequest) {
        ActionNavigator.addWithMode(nav)
    }
}
