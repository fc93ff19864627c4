/*
 * Exposes the customer-support and history-filtering actions as function values.
 */
package com.p4.p2p.navigation2

object SupportActions {
    val supportAction: (NavigationRequest) -> Unit = CustomerSupportAction
    val historyFilteringAction: (NavigationRequest) -> Unit = SubscriptionHistoryFilteringAction
}
