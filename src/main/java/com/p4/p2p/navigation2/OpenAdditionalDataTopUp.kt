/*
 * Opens the additional data transfer top-up screen by adding a fresh
 * SubscriptionAdditionalDataTransferTopUpFragment through ActionNavigator.addFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.additionaldatatransfertopup.SubscriptionAdditionalDataTransferTopUpFragment

object OpenAdditionalDataTopUp {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, SubscriptionAdditionalDataTransferTopUpFragment())
    }
}
