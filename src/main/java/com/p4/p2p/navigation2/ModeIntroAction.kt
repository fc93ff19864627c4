/*
 * Adds a new ModeIntroFragment through addFragment with addToBackStack left at its default of
 * true, so the request's own flag is not read.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.modeintro.ModeIntroFragment

object ModeIntroAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.addFragment(
            actionParams = navigationRequest,
            fragment = ModeIntroFragment(),
        )
    }
}
