/*
 * Replaces the current fragment with a new SubscriptionHistoryFilteringFragment. The request
 * payload goes along unchanged, and addToBackStack and viewUtils are not read.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.subscriptionhistoryfiltering.SubscriptionHistoryFilteringFragment

object SubscriptionHistoryFilteringAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.replaceFragment(navigationRequest, SubscriptionHistoryFilteringFragment())
    }
}
