/*
 * Opens a new DeliveryFormFragment by passing it to ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.deliveryform.DeliveryFormFragment

object OpenDeliveryForm {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, DeliveryFormFragment())
    }
}
