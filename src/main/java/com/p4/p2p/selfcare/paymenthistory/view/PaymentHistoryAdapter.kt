/*
 * Lists payments in a RecyclerView with an optional trailing loading row. Item count and view type
 * both depend on allLoaded, so the last position becomes a progress row while more may come. Only
 * payment rows are bound and given a click listener, and taps reach the subclass through
 * onPaymentSelected.
 */
package com.p4.p2p.selfcare.paymenthistory.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.p4.resources.R
import com.p4.p2p.selfcare.paymenthistory.injection.PaymentItem
import com.p4.p2p.selfcare.paymenthistory.viewholder.PaymentHistoryRowHolder
import com.p4.p2p.selfcare.paymenthistory.viewholder.PaymentHistoryViewHolder
import com.p4.p2p.selfcare.paymenthistory.viewholder.ProgressViewHolder
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow

abstract class PaymentHistoryAdapter(private val inflater: LayoutInflater, private var allLoaded: Boolean) : RecyclerView.Adapter<PaymentHistoryViewHolder>() {

    /**
     * Only appended to; positions match the indexes used by getItemViewType and onBindViewHolder.
     */
    private val payments = mutableListOf<PaymentItem>()

    // While not everything is loaded, one extra row shows the loading indicator
    override fun getItemCount(): Int {
        return if (allLoaded) payments.size else payments.size + 1
    }

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        // The loading row has nothing to bind, and this check keeps its index past the list's end
        // from being read.
        if (getItemViewType(position) == 1) {
            val payment = payments[position]
            holder.bind(payment)
            holder.setOnItemClickListener(PaymentClickListener(this, payment))
        }
    }

    /**
     * Changes what getItemCount and getItemViewType report from their next call on.
     */
    fun setAllLoaded(allLoaded: Boolean) {
        this.allLoaded = allLoaded
    }

    // View types: 0 is the loading row, 1 is a payment row
    override fun getItemViewType(position: Int): Int {
        return if (position >= payments.size && !allLoaded) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder {
        val view: PaymentHistoryViewHolder
        when (viewType) {
            0 -> {
                // The cast requires the layout's root to be that widget type, otherwise it throws
                // ClassCastException.
                val progressBar: ProgressBar = inflater.inflate(R.layout.view_subscription_payment_history_loading_row, parent, false) as ProgressBar
                view = ProgressViewHolder(progressBar)
            }
            1 -> {
                val subscriptionClickableRow: SubscriptionClickableRow = inflater.inflate(R.layout.view_subscription_payment_history_data_row, parent, false) as SubscriptionClickableRow
                view = PaymentHistoryRowHolder(subscriptionClickableRow)
            }
            else -> throw IllegalStateException("Unknown view type.")
        }
        return view
    }

    abstract fun onPaymentSelected(paymentId: Long)

    fun addPayments(payments: List<PaymentItem>) {
        val itemCount = this.payments.size
        this.payments.addAll(payments)
        // Uses the size of the new list at the old end; for example, 3 held plus 2 added inserts
        // positions 3 and 4, and the loading row moves to 5.
        notifyItemRangeInserted(itemCount, payments.size)
    }

    companion object {

    }
}
