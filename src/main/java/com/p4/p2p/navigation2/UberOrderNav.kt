/*
 * Creates a new UberOrderFragment on each call and passes it, with the request, to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.uber.uberorder.UberOrderFragment

internal object UberOrderNav {
    fun openUberOrder(request: NavigationRequest) {
        ActionNavigator.showFragment(request, UberOrderFragment())
    }
}
