/*
 * Route that passes the request and a new PrepaidServicesHistoryFragment to
 * ActionNavigator.replaceFragment on each call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.prepaidserviceshistory.PrepaidServicesHistoryFragment

object PrepaidHistoryRoute : (NavigationRequest) -> Unit {
    override fun invoke(nav: NavigationRequest) {
        ActionNavigator.replaceFragment(nav, PrepaidServicesHistoryFragment())
    }
}
