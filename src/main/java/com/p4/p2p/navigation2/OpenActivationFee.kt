/*
 * Opens ActivationFeeFragment by passing a new instance to ActionNavigator.addFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.activationfee.ActivationFeeFragment

object OpenActivationFee {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, ActivationFeeFragment())
    }
}
