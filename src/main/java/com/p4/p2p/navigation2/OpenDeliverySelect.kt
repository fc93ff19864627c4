/*
 * Opens a fresh DeliverySelectFragment by passing it with the request to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.delivery.deliveryselect.DeliverySelectFragment

object OpenDeliverySelect {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, DeliverySelectFragment())
    }
}
