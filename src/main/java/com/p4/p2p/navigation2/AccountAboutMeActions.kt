/*
 * Supplies one action that hands each request to ActionNavigator.replaceFragment along with a
 * newly created AccountAboutMeOnboardingFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.aboutme.AccountAboutMeOnboardingFragment

object AccountAboutMeActions {

    val aboutMeAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.replaceFragment(request, AccountAboutMeOnboardingFragment())
        }

}
