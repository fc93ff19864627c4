/*
 * Subscription screen actions: add the resubscribe confirmation, pop once, or unwind to the
 * subscription screen.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.subscription.SubscriptionFragment
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.SubscriptionResubscribeConfirmationFragment

object SubscriptionActions {
    val subscriptionResubscribeAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, SubscriptionResubscribeConfirmationFragment())
    }

    val popBackStackAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popBack(it)
    }

    val subscriptionAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popToTag(it, SubscriptionFragment::class.java.simpleName + "&TAG")
        ActionNavigator.popBack(it)
    }
}
