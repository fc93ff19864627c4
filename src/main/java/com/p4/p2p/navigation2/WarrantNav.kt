/*
 * Creates a new WarrantFragment on each call and passes it, with the request, to
 * ActionNavigator.showFragment; MnpWarningRoutes exposes this method.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.warrant.WarrantFragment

internal object WarrantNav {
    fun openWarrant(request: NavigationRequest) {
        ActionNavigator.showFragment(request, WarrantFragment())
    }
}
