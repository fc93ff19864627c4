/*
 * Base type for payment history holders; its bind does nothing unless a subclass overrides it.
 */
package com.p4.p2p.selfcare.paymenthistory.viewholder

import android.view.View
import com.p4.p2p.common.widget.BaseViewHolder
import com.p4.p2p.selfcare.paymenthistory.injection.PaymentItem

abstract class PaymentHistoryViewHolder(view: View) : BaseViewHolder(view) {

    open fun bind(paymentHistoryItem: PaymentItem) {}

}
