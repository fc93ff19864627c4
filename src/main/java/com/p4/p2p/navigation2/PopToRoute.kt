/*
 * Route that hands each request to ActionNavigator.addDefaultFragment.
 */
package com.p4.p2p.navigation2

object PopToRoute : (NavigationRequest) -> Unit {
    override fun invoke(n: NavigationRequest) {
        ActionNavigator.addDefaultFragment(n)
    }
}
