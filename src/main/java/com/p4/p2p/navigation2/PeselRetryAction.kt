/*
 * Has the same effect as PeselAction: it passes a new PeselFragment to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.pesel.PeselFragment

object PeselRetryAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, PeselFragment())
    }
}
