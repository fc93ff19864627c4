/*
 * Passes the request and a new FailMnpProcessingFragment to ActionNavigator.addFragment each time
 * navigate runs.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.failmnpprocessing.FailMnpProcessingFragment

object FailMnpProcessingAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, FailMnpProcessingFragment())
    }

}
