/*
 * Builds a fresh UberProcessingFragment on each call and gives it, together with the request, to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.uber.uberprocessing.UberProcessingFragment

internal object UberProcessingNav {
    fun openUberProcessing(request: NavigationRequest) {
        ActionNavigator.showFragment(request, UberProcessingFragment())
    }
}
