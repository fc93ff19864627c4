/*
 * Exposes the current-offer and mode-intro actions as function values.
 */
package com.p4.p2p.navigation2

object OnboardingActions2 {
    val showCurrentOfferAction: (NavigationRequest) -> Unit = ShowCurrentOfferAction
    val modeIntroAction: (NavigationRequest) -> Unit = ModeIntroAction
}
