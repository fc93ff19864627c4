/*
 * Passes the request and a new NoPeselFragment to ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.nopesel.NoPeselFragment

object NoPeselAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, NoPeselFragment())
    }
}
