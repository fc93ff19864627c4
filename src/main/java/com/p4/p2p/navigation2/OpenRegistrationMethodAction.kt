/*
 * Passes the request and a freshly built RegistrationMethodFragment to
 * ActionNavigator.showFragment on each invocation.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.registrationmethod.RegistrationMethodFragment

object OpenRegistrationMethodAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(request, RegistrationMethodFragment())
    }
}
