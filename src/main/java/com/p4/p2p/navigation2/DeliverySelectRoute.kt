/*
 * Route that passes the request and a new DeliverySelectFragment to ActionNavigator.showFragment
 * on each call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.delivery.deliveryselect.DeliverySelectFragment

object DeliverySelectRoute : (NavigationRequest) -> Unit {
    override fun invoke(req: NavigationRequest) {
        ActionNavigator.showFragment(req, DeliverySelectFragment())
    }
}
