/*
 * Opens a new SubscriptionAdditionalDataTransferFragment through ActionNavigator.replaceFragment
 * rather than addFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.additionaldatatransfer.SubscriptionAdditionalDataTransferFragment

object OpenAdditionalDataTransfer {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, SubscriptionAdditionalDataTransferFragment())
    }
}
