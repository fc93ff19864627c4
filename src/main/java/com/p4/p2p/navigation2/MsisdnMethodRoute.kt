/*
 * Route that passes the request and a new MsisdnMethodFragment to ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.msisdnmethod.MsisdnMethodFragment

object MsisdnMethodRoute : (NavigationRequest) -> Unit {
    override fun invoke(nav: NavigationRequest) {
        ActionNavigator.showFragment(nav, MsisdnMethodFragment())
    }
}
