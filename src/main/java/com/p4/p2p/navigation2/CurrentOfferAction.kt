/*
 * Passes the request and a new CurrentOfferFragment to ActionNavigator.showFragment on each call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.currentoffer.CurrentOfferFragment

object CurrentOfferAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, CurrentOfferFragment())
    }
}
