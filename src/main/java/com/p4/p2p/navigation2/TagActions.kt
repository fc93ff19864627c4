/*
 * Two of these three actions make back-to-back ActionNavigator calls on the same request, so the
 * order of those calls is part of their behavior.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.unsubscribefirstinfo.AccountUnsubscribeFirstInfoFragment
import com.p4.p2p.selfcare.subscriptioncancel.SubscriptionCancelFragment

object TagActions {

    /**
     * Pops to the tag "DirectTargets&TAG", built from the class's simple name plus a suffix, and
     * then calls popBack once more.
     */
    val tagAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.popToTag(request, DirectTargets::class.java.simpleName + "&TAG")
            ActionNavigator.popBack(request)
        }

    /**
     * replaceFragment with a new SubscriptionCancelFragment runs only after popBack has returned.
     */
    val resetAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.popBack(request)
            ActionNavigator.replaceFragment(request, SubscriptionCancelFragment())
        }

    val cancelAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.addFragment(request, AccountUnsubscribeFirstInfoFragment())
        }

}
