/*
 * Shows a new UberComingFragment for the request via ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.uber.ubercoming.UberComingFragment

object UberComingAction {
    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.showFragment(param, UberComingFragment())
    }
}
