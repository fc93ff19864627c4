/*
 * Has the same effect as OpenTutorialIntroAction: each invocation shows a freshly built
 * TutorialIntroFragment through showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.tutorial.intro.TutorialIntroFragment

object OpenTutorialIntroPromptAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(request, TutorialIntroFragment())
    }
}
