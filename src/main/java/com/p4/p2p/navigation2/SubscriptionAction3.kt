/*
 * Pops back to the tag "SubscriptionFragment&TAG", built from the class's simple name, via
 * ActionNavigator.popToTag.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.subscription.SubscriptionFragment

object SubscriptionAction3 {
    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.popToTag(param, SubscriptionFragment::class.java.simpleName + "&TAG")
    }
}
