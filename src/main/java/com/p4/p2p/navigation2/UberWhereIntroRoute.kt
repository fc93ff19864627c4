/*
 * Route that passes the request and a new UberWhereIntroFragment to
 * ActionNavigator.showFragmentWithOptions, not plain showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.uberwhereintro.mvp.UberWhereIntroFragment

object UberWhereIntroRoute : (NavigationRequest) -> Unit {
    override fun invoke(r: NavigationRequest) {
        ActionNavigator.showFragmentWithOptions(r, UberWhereIntroFragment())
    }
}
