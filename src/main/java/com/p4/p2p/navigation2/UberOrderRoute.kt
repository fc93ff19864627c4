/*
 * Route that passes the request and a new UberOrderFragment to ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.uber.uberorder.UberOrderFragment

object UberOrderRoute : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(request, UberOrderFragment())
    }
}
