/*
 * Groups four onboarding function values: three call an action object's navigate, while
 * signUpAction calls TutorialIntroAction directly with the request.
 */
package com.p4.p2p.navigation2

object OnboardingActions3 {

    val tutorialAction: (NavigationRequest) -> Unit = {
        TutorialAction2.navigate(it)
    }

    val signUpAction: (NavigationRequest) -> Unit = {
        TutorialIntroAction(it)
    }
    val referralCodeAction: (NavigationRequest) -> Unit = {
        ReferralCodeAction.navigate(it)
    }
    val loginMethodAction: (NavigationRequest) -> Unit = {
        ShowLoginMethodAction.navigate(it)
    }

}
