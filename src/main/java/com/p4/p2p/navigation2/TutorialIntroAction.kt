/*
 * Shows a new TutorialIntroFragment through showFragment, whose path depends on the request's
 * addToBackStack flag and on whether viewUtils is null.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.tutorial.intro.TutorialIntroFragment

object TutorialIntroAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.showFragment(
            actionParams = navigationRequest,
            fragment = TutorialIntroFragment(),
        )
    }
}
