/*
 * Fills a SubscriptionClickableRow from a HistoryItem by copying its title, subtitle and amount
 * into the row's setters. It overrides the base bind, whose default does nothing.
 */
package com.p4.p2p.selfcare.subscriptionhistory.ui.viewholder

import com.p4.p2p.selfcare.factory.HistoryItem
import com.p4.p2p.selfcare.subscriptionhistory.ui.SubscriptionClickableRow

class SubscriptionClickableRowHolder(private val subscriptionClickableRow: SubscriptionClickableRow) : SubscriptionHistoryItemHolder(subscriptionClickableRow) {

    override fun bind(historyItem: HistoryItem) {
        subscriptionClickableRow.setTitle(historyItem.title)
        subscriptionClickableRow.setSubtitle(historyItem.subtitle)
        subscriptionClickableRow.setAmount(historyItem.amount)
    }

}
