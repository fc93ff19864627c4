/*
 * Replaces the current fragment with a new SubscriptionHistoryFragment and passes the request
 * payload along.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.factory.SubscriptionHistoryFragment

object CustomerSupportAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.replaceFragment(navigationRequest, SubscriptionHistoryFragment())
    }
}
