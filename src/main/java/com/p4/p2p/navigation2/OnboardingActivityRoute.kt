/*
 * Route that asks the request's activityChanger to switch to OnboardingActivity through
 * changeActivityWithFlag; it shows no fragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.OnboardingActivity

object OnboardingActivityRoute : (NavigationRequest) -> Unit {
    override fun invoke(r: NavigationRequest) {
        r.activityChanger.changeActivityWithFlag(OnboardingActivity::class.java)
    }
}
