/*
 * Opens registration consents by replacing the current fragment with a new
 * RegistrationConsentsFragment on each call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.registrationconsents.RegistrationConsentsFragment

object RegistrationConsentsAction {
    fun navigate(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, RegistrationConsentsFragment())
    }
}
