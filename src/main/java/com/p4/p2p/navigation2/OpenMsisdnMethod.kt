/*
 * Opens a new MsisdnMethodFragment through ActionNavigator.showFragment; MnpTargets uses it as the
 * method target.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.msisdnmethod.MsisdnMethodFragment

object OpenMsisdnMethod {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, MsisdnMethodFragment())
    }
}
