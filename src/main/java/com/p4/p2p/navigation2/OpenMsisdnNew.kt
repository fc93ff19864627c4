/*
 * Opens a new MsisdnNewFragment via ActionNavigator.showFragment; MnpTargets binds it as
 * newTarget.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.msisdnnew.MsisdnNewFragment

object OpenMsisdnNew {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, MsisdnNewFragment())
    }
}
