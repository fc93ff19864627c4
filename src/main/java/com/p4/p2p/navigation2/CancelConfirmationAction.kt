/*
 * Shows a new SubscriptionCancelConfirmationDialogFragment through addFragment. No flag is passed,
 * so addToBackStack stays at its default of true whatever the request says.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.subscriptioncancelconfirmation.SubscriptionCancelConfirmationDialogFragment

object CancelConfirmationAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.addFragment(
            navigationRequest,
            SubscriptionCancelConfirmationDialogFragment(),
        )
    }
}
