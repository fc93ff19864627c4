/*
 * Opens a fresh DeliveryStatusFragment by passing it with the request to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.deliverystatus.DeliveryStatusFragment

object OpenDeliveryStatus {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, DeliveryStatusFragment())
    }
}
