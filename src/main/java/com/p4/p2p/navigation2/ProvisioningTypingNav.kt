/*
 * Creates a new ProvisioningTypingFragment on each call and passes it, with the request, to
 * ActionNavigator.showFragment; ProvisioningScreens.route points here.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.provisioningtyping.ProvisioningTypingFragment

internal object ProvisioningTypingNav {
    fun openProvisioningTyping(request: NavigationRequest) {
        ActionNavigator.showFragment(request, ProvisioningTypingFragment())
    }
}
