/*
 * Shows a new RegistrationManuallyFragment through showFragment, rather than the replace that the
 * consents screen uses.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.registrationmanually.RegistrationManuallyFragment

object RegistrationManuallyAction {
    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, RegistrationManuallyFragment())
    }
}
