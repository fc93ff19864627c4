/*
 * Route that passes the request and a new PrepaidServicesHistoryDetailsFragment to
 * ActionNavigator.replaceFragment, so it calls the same helper as PrepaidHistoryRoute.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.prepaidserviceshistorydetails.PrepaidServicesHistoryDetailsFragment

object PrepaidHistoryDetailsRoute : (NavigationRequest) -> Unit {
    override fun invoke(nav: NavigationRequest) {
        ActionNavigator.replaceFragment(nav, PrepaidServicesHistoryDetailsFragment())
    }
}
