/*
 * Route that hands each request to ActionNavigator.popBack, unlike BackRoute, which calls
 * popBackTo.
 */
package com.p4.p2p.navigation2

object PopBackRoute : (NavigationRequest) -> Unit {
    override fun invoke(n: NavigationRequest) {
        ActionNavigator.popBack(n)
    }
}
