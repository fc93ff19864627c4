/*
 * Shows a new MsisdnMethodFragment through showFragment. If addToBackStack is false it goes to
 * showFragmentWithoutBackStack; otherwise viewUtils decides between the animated and plain calls.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.msisdnmethod.MsisdnMethodFragment

object ShowMsisdnMethodAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.showFragment(
            actionParams = navigationRequest,
            fragment = MsisdnMethodFragment(),
        )
    }
}
