/*
 * Opens a new PickupWaitingFragment by passing it with the request to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.delivery.pickupwaiting.PickupWaitingFragment

object OpenPickupWaiting {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, PickupWaitingFragment())
    }
}
