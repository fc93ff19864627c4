/*
 * Passes the request and a freshly built RegistrationManuallyFragment to
 * ActionNavigator.showFragment on each invocation.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.registrationmanually.RegistrationManuallyFragment

object OpenRegistrationManuallyAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(request, RegistrationManuallyFragment())
    }
}
