/*
 * Collects the steps of the subscription-cancel flow: a NavigateBackFinal reference, the
 * confirmation dialog, and two pop-to-tag actions that return to the subscription or account
 * screen.
 */
package com.p4.p2p.navigation2

object SubscriptionCancelActions {
    val subscriptionAction: (NavigationRequest) -> Unit = NavigateBackFinal::navigate
    val cancelConfirmationAction: (NavigationRequest) -> Unit = CancelConfirmationAction
    val subscriptionTagAction: (NavigationRequest) -> Unit = SubscriptionTagAction
    val accountTagAction: (NavigationRequest) -> Unit = AccountTagAction
}
