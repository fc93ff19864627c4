/*
 * Returns to the subscription screen in two steps: it pops the back stack to
 * SubscriptionFragment's simple name plus "&TAG", then calls popBack, which calls dismissDialog.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.subscription.SubscriptionFragment

object SubscriptionTagAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.popToTag(
            navigationRequest,
            SubscriptionFragment::class.java.simpleName + "&TAG",
        )
        ActionNavigator.popBack(navigationRequest)
    }
}
