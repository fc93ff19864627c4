/*
 * Shows a freshly built TutorialFragment by passing it, with the request, to showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.tutorial.TutorialFragment

object OpenTutorialAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(request, TutorialFragment())
    }
}
