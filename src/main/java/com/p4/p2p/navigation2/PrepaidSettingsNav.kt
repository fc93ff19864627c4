/*
 * Opens a new RoamingSettingsFragment on each call by passing it, with the request, to
 * ActionNavigator.replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.prepaidservicessettings.secondary.RoamingSettingsFragment

internal object PrepaidSettingsNav {
    fun openPrepaidSettings(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, RoamingSettingsFragment())
    }
}
