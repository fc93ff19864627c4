/*
 * Shows a paged list of prepaid activity items, followed by a loading row while more pages may
 * still arrive. addPayments appends to the private list and announces only the new range.
 * setFinished removes or restores the trailing row and refreshes everything. Binding a data row
 * sets a click listener that passes the item's id and groupId to the abstract onItemsInserted,
 * which a subclass supplies.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.p4.resources.R
import com.p4.p2p.selfcare.prepaidserviceshistory.adapter.viewholder.DataRowViewHolder
import com.p4.p2p.selfcare.prepaidserviceshistory.adapter.viewholder.HistoryViewHolder
import com.p4.p2p.selfcare.prepaidserviceshistory.adapter.viewholder.LoadingViewHolder
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityItem
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow

abstract class PrepaidServicesHistoryAdapter(private val inflater: LayoutInflater, private var finished: Boolean) : RecyclerView.Adapter<HistoryViewHolder>() {
    /**
     * Holds only data items; the loading row is never stored here, only counted.
     */
    private val payments = mutableListOf<PrepaidActivityItem>()

    // A trailing loading row is shown until all items have been loaded.
    override fun getItemCount(): Int = if (finished) payments.size else payments.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder = when (viewType) {
        0 -> LoadingViewHolder(inflater.inflate(R.layout.view_subscription_payment_history_loading_row, parent, false) as ProgressBar)
        1 -> DataRowViewHolder(inflater.inflate(R.layout.view_prepaid_services_history_data_row, parent, false) as SubscriptionClickableRow)
        else -> throw IllegalStateException("Unknown view type.")
    }

    /**
     * With 3 items and finished false: positions 0–2 give 1 (data) and position 3 gives 0
     * (loading). With finished true, every position gives 1.
     */
    override fun getItemViewType(position: Int): Int = if (position < payments.size || finished) 1 else 0

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            val item = payments[position]
            holder.bind(item)
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            holder.setOnItemClickListener(View.OnClickListener { item.id.let { onItemsInserted(it, item.groupId) } })
        }
    }

    fun addPayments(payments: List<PrepaidActivityItem>) {
        val startingPosition = this.payments.size
        this.payments.addAll(payments)
        // Only the new range is announced, and the loading row shifts below it. An empty list
        // announces a range of zero.
        notifyItemRangeInserted(startingPosition, payments.size)
    }

    abstract fun onItemsInserted(activityId: Int, pageId: Int)

    fun setFinished(finished: Boolean) {
        this.finished = finished
        // The item count changes by the loading row, so the whole set is refreshed.
        notifyDataSetChanged()
    }

    companion object
}
