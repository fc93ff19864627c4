/*
 * Builds a new UberNoDriverFragment on each call and hands it, with the request, to
 * ActionNavigator.addFragment rather than showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.uber.uberprocessing.nodriver.UberNoDriverFragment

internal object UberNoDriverNav {
    fun openUberNoDriver(request: NavigationRequest) {
        ActionNavigator.addFragment(request, UberNoDriverFragment())
    }
}
