/*
 * Groups subscription navigation as function values. Four of them are bound references to navigate
 * functions of other objects, and addDefaultAction adds a ContentSuccessFragment with
 * addToBackStack true.
 */
package com.p4.p2p.navigation2

object SubscriptionNavigationActions {
    val historyAction: (NavigationRequest) -> Unit = OpenDeliveryForm::navigate
    val showSubscriptionAction: (NavigationRequest) -> Unit = OpenDeliverySelect::navigate
    val subscriptionTagAction: (NavigationRequest) -> Unit = OpenPickupWaiting::navigate
    val addDefaultAction: (NavigationRequest) -> Unit = AddDefaultAction
    val dataTransferAction: (NavigationRequest) -> Unit = OpenDeliveryStatus::navigate
}
