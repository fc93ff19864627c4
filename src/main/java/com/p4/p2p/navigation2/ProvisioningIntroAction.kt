/*
 * Shows a new ProvisioningIntroFragment for the request through ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.provisioningintro.ProvisioningIntroFragment

object ProvisioningIntroAction {
    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.showFragment(param, ProvisioningIntroFragment())
    }
}
