/*
 * Shows the tutorial by passing a new TutorialFragment to showFragment on each call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.tutorial.TutorialFragment

object TutorialAction {
    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, TutorialFragment())
    }
}
