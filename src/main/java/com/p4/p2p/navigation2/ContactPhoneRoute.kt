/*
 * Route that passes the request and a fresh ContactPhoneFragment to ActionNavigator.addFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.uber.contactphone.ContactPhoneFragment

object ContactPhoneRoute : (NavigationRequest) -> Unit {
    override fun invoke(nav: NavigationRequest) {
        ActionNavigator.addFragment(nav, ContactPhoneFragment())
    }
}
