/*
 * Collects self-care subscription actions of two kinds. cancelAction and paymentAction forward the
 * request to navigate on another action object, while the rest pass it to
 * ActionNavigator.replaceFragment with a fragment created on each call. Callers pick an action by
 * property and invoke it with the request, and nothing is kept between calls.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.historydetails.SubscriptionHistoryDetailsFragment
import com.p4.p2p.selfcare.paymenthistory.SubscriptionPaymentHistoryFragment
import com.p4.p2p.selfcare.subscription.SubscriptionFragment
import com.p4.p2p.selfcare.subscriptionofferdetails.SubscriptionOfferDetailsFragment
import com.p4.p2p.selfcare.subscriptionpaymentdetails.SubscriptionPaymentDetailsFragment

object SelfCareActions2 {

    /**
     * Returns a reference to SubscriptionCancelAction.navigate, so the request is handled entirely
     * there.
     */
    val cancelAction: (NavigationRequest) -> Unit
        get() = SubscriptionCancelAction::navigate

    val historyAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.replaceFragment(request, SubscriptionPaymentHistoryFragment())
        }

    val offerDetailsAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.replaceFragment(request, SubscriptionOfferDetailsFragment())
        }

    /**
     * Delegates to InviteAction.navigate, and no fragment is built here.
     */
    val paymentAction: (NavigationRequest) -> Unit
        get() = InviteAction::navigate

    val paymentDetailsAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.replaceFragment(request, SubscriptionPaymentDetailsFragment())
        }

    val planAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.replaceFragment(request, SubscriptionHistoryDetailsFragment())
        }

    val subscriptionAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.replaceFragment(request, SubscriptionFragment())
        }

}
