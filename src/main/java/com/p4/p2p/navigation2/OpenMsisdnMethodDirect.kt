/*
 * Opens a new MsisdnMethodFragment via ActionNavigator.showFragment, exactly as OpenMsisdnMethod
 * does.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.msisdnmethod.MsisdnMethodFragment

object OpenMsisdnMethodDirect {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, MsisdnMethodFragment())
    }
}
