/*
 * Shows a new CurrentOfferFragment through showFragment, so the request's addToBackStack flag and
 * viewUtils decide between the plain, animated and no-back-stack paths.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.currentoffer.CurrentOfferFragment

object ShowCurrentOfferAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.showFragment(
            actionParams = navigationRequest,
            fragment = CurrentOfferFragment(),
        )
    }
}
