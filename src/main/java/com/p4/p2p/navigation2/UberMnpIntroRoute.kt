/*
 * Route that passes the request and a fresh UberMnpIntroFragment to ActionNavigator.addFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.ubermnpintro.UberMnpIntroFragment

object UberMnpIntroRoute : (NavigationRequest) -> Unit {
    override fun invoke(nav: NavigationRequest) {
        ActionNavigator.addFragment(nav, UberMnpIntroFragment())
    }
}
