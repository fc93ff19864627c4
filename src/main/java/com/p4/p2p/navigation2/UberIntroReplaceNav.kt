/*
 * Calls ActionNavigator.showFragment with a new UberIntroFragment, so it behaves like
 * UberIntroNav; UberRoutes exposes this method.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.uber.uberintro.UberIntroFragment

internal object UberIntroReplaceNav {
    fun openUberIntroReplace(request: NavigationRequest) {
        ActionNavigator.showFragment(request, UberIntroFragment())
    }
}
