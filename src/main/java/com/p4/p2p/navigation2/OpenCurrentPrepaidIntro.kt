/*
 * Opens a new CurrentPrepaidIntroFragment via ActionNavigator.addFragment; PickupTargets uses it
 * as the prepaid target.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.currentprepaidintro.CurrentPrepaidIntroFragment

object OpenCurrentPrepaidIntro {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, CurrentPrepaidIntroFragment())
    }
}
