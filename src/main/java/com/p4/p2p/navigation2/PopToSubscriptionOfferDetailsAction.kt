/*
 * Builds the tag from the class's simple name plus "&TAG", giving
 * "SubscriptionOfferDetailsFragment&TAG", and asks ActionNavigator.popToTag to return there.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.subscriptionofferdetails.SubscriptionOfferDetailsFragment

object PopToSubscriptionOfferDetailsAction {
    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.popToTag(param, SubscriptionOfferDetailsFragment::class.java.simpleName + "&TAG")
    }
}
