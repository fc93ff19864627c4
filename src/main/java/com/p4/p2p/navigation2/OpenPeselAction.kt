/*
 * Shows a newly built PeselFragment by handing it, with the request, to showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.pesel.PeselFragment

object OpenPeselAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(request, PeselFragment())
    }
}
