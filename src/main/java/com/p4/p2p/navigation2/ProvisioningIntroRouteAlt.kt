/*
 * Route that does the same as ProvisioningIntroRoute: a new ProvisioningIntroFragment goes to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.provisioningintro.ProvisioningIntroFragment

object ProvisioningIntroRouteAlt : (NavigationRequest) -> Unit {
    override fun invoke(nav: NavigationRequest) {
        ActionNavigator.showFragment(nav, ProvisioningIntroFragment())
    }
}
