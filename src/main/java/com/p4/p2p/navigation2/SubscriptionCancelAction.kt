/*
 * Opens subscription cancellation by replacing the current fragment with a new
 * SubscriptionCancelFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.subscriptioncancel.SubscriptionCancelFragment

object SubscriptionCancelAction {
    fun navigate(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, SubscriptionCancelFragment())
    }
}
