/*
 * Builds a RegistrationMethodFragment on each call and hands it, with the request, to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.registrationmethod.RegistrationMethodFragment

internal object RegistrationMethodNav {
    fun openRegistrationMethod(request: NavigationRequest) {
        ActionNavigator.showFragment(request, RegistrationMethodFragment())
    }
}
