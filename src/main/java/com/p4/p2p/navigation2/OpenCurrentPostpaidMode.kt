/*
 * Opens a new CurrentPostpaidModeFragment via ActionNavigator.showFragment and serves as the
 * PickupTargets postpaid target.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.currentpostpaidmode.CurrentPostpaidModeFragment

object OpenCurrentPostpaidMode {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, CurrentPostpaidModeFragment())
    }
}
