/*
 * Opens a new MnpBackWarningFragment through ActionNavigator.addFragment; PickupTargets binds it
 * as the pickup target.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningFragment

object OpenMnpBackWarning {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, MnpBackWarningFragment())
    }
}
