/*
 * Passes the request and a freshly built RegistrationSociallyFragment to
 * ActionNavigator.showFragment on each invocation.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.registrationsocially.RegistrationSociallyFragment

object OpenRegistrationSociallyAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(request, RegistrationSociallyFragment())
    }
}
