/*
 * Passes the request and a new ProcessingFragment to ActionNavigator.showFragment on each call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.processing.ProcessingFragment

object ProcessingAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, ProcessingFragment())
    }
}
