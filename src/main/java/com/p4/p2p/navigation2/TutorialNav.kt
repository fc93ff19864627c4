/*
 * Creates a new TutorialFragment on each call and passes it, with the request, to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.tutorial.TutorialFragment

internal object TutorialNav {
    fun openTutorial(request: NavigationRequest) {
        ActionNavigator.showFragment(request, TutorialFragment())
    }
}
