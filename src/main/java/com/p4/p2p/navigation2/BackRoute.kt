/*
 * Route that hands each request unchanged to ActionNavigator.popBackTo.
 */
package com.p4.p2p.navigation2

object BackRoute : (NavigationRequest) -> Unit {
    override fun invoke(n: NavigationRequest) {
        ActionNavigator.popBackTo(n)
    }
}
