/*
 * Creates a new PrepaidServicesTopUpFragment on each call and hands it, with the request, to
 * ActionNavigator.addFragment rather than replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.prepaidservicestopup.PrepaidServicesTopUpFragment

internal object PrepaidTopUpNav {
    fun openPrepaidTopUp(request: NavigationRequest) {
        ActionNavigator.addFragment(request, PrepaidServicesTopUpFragment())
    }
}
