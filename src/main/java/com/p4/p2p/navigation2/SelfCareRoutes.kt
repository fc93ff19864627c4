/*
 * Holds three routes: one passes the request to popBack, and two build a new fragment on each
 * request.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.aboutedition.AccountAboutEditionFragment
import com.p4.p2p.onboarding.uber.uberorder.UberOrderFragment

object SelfCareRoutes {

    val popBackToStartAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popBack(it)
    }

    /**
     * Unlike uberOrderAction, this route goes through showFragmentWithOptions instead of plain
     * showFragment.
     */
    val aboutEditionAction: (NavigationRequest) -> Unit = {
        ActionNavigator.showFragmentWithOptions(it, AccountAboutEditionFragment())
    }

    val uberOrderAction: (NavigationRequest) -> Unit = {
        ActionNavigator.showFragment(it, UberOrderFragment())
    }

}
