/*
 * Passes the request and a new UberComingCancellingConfirmationFragment to
 * ActionNavigator.addFragment, not to replaceFragment as the settings actions do.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.UberComingCancellingConfirmationFragment

object CancellingConfirmationAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, UberComingCancellingConfirmationFragment())
    }
}
