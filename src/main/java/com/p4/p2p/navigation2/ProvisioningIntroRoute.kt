/*
 * Route that passes the request and a new ProvisioningIntroFragment to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.provisioningintro.ProvisioningIntroFragment

object ProvisioningIntroRoute : (NavigationRequest) -> Unit {
    override fun invoke(r: NavigationRequest) {
        ActionNavigator.showFragment(r, ProvisioningIntroFragment())
    }
}
