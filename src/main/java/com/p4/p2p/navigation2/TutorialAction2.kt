/*
 * Passes the request and a new TutorialFragment to ActionNavigator.showFragment on each call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.tutorial.TutorialFragment

object TutorialAction2 {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, TutorialFragment())
    }


}
