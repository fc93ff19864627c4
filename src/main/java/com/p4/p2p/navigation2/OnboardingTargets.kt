/*
 * Binds the onboarding prepaid target to OpenActivationFee and its back target to NavigateBack.
 */
package com.p4.p2p.navigation2

object OnboardingTargets {

    val prepaidTarget: (NavigationRequest) -> Unit = OpenActivationFee::navigate
    val backTarget: (NavigationRequest) -> Unit = NavigateBack::navigate
}
