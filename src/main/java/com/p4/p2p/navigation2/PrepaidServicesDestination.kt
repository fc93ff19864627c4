/*
 * Handles each request by passing a new PremiumSettingsFragment and the request to
 * ActionNavigator.replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.prepaidservicessettings.details.PremiumSettingsFragment

object PrepaidServicesDestination : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.replaceFragment(
            actionParams = request,
            fragment = PremiumSettingsFragment()
        )
    }

}
