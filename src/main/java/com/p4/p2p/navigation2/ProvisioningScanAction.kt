/*
 * Shows a new ProvisioningScanFragment for the request through ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.provisioningscan.ProvisioningScanFragment

object ProvisioningScanAction {
    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.showFragment(param, ProvisioningScanFragment())
    }
}
