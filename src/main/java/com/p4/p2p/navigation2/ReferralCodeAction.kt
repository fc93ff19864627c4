/*
 * Passes the request and a new ReferralCodeFragment to ActionNavigator.showFragment on each call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.referralcode.ReferralCodeFragment

object ReferralCodeAction {


    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, ReferralCodeFragment())
    }
}
