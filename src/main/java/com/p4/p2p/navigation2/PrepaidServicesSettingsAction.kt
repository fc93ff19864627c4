/*
 * Opens prepaid services settings by giving ActionNavigator.replaceFragment the request and a new
 * PrepaidServicesSettingsFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.prepaidservicessettings.PrepaidServicesSettingsFragment

object PrepaidServicesSettingsAction {
    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.replaceFragment(param, PrepaidServicesSettingsFragment())
    }
}
