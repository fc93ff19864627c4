/*
 * Shows a new TutorialIntroFragment through showFragment; OpenTutorialIntroPromptAction makes
 * exactly the same call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.tutorial.intro.TutorialIntroFragment

object OpenTutorialIntroAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(request, TutorialIntroFragment())
    }
}
