/*
 * Replaces the current screen through ActionNavigator.replaceFragment with a new
 * InternationalCallsFragment for this request.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.prepaidservicessettings.details2.InternationalCallsFragment

object PrepaidServicesSettingsLegacyAction {
    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.replaceFragment(param, InternationalCallsFragment())
    }
}
