/*
 * Shows a new UberIntroFragment for the request via ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment

object ShowUberIntroAction {
    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.showFragment(param, UberIntroFragment())
    }
}
