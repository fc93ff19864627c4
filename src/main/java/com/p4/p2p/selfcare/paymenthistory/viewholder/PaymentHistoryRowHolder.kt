/*
 * Displays one payment history entry in a clickable subscription row by copying the entry's title,
 * subtitle and icon resource id into it.
 */
package com.p4.p2p.selfcare.paymenthistory.viewholder

import com.p4.p2p.selfcare.paymenthistory.injection.PaymentItem
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow

class PaymentHistoryRowHolder(private val subscriptionClickableRow: SubscriptionClickableRow) :
    PaymentHistoryViewHolder(subscriptionClickableRow) {

    /**
     * Sets all three fields on each call, so the row shows only this item's values.
     */
    override fun bind(paymentHistoryItem: PaymentItem) {
        subscriptionClickableRow.setTitle(paymentHistoryItem.title)
        subscriptionClickableRow.setSubtitle(paymentHistoryItem.subtitle)
        subscriptionClickableRow.setIconResId(paymentHistoryItem.icon)
    }
}
