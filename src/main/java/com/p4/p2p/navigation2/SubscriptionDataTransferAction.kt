/*
 * Replaces the current fragment with a new SubscriptionDataTransferFragment and passes the request
 * payload through replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.datatransfer.SubscriptionDataTransferFragment

object SubscriptionDataTransferAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.replaceFragment(navigationRequest, SubscriptionDataTransferFragment())
    }
}
