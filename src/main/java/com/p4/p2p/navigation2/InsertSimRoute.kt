/*
 * Route that passes the request and a new InsertSimFragment to ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.insertsim.InsertSimFragment

object InsertSimRoute : (NavigationRequest) -> Unit {
    override fun invoke(nav: NavigationRequest) {
        ActionNavigator.showFragment(nav, InsertSimFragment())
    }
}
