/*
 * Shows a new RegistrationSociallyFragment through showFragment each time the navigate method is
 * called.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.registrationsocially.RegistrationSociallyFragment

object RegistrationSociallyAction {
    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, RegistrationSociallyFragment())
    }
}
