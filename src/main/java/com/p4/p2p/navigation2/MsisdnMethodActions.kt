/*
 * Single action that passes each request to ActionNavigator.showFragment with a new
 * MsisdnMethodFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.msisdnmethod.MsisdnMethodFragment

object MsisdnMethodActions {
    
    val methodAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.showFragment(request, MsisdnMethodFragment())
        }
    
}
