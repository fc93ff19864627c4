/*
 * Lists history items and, until setAllLoaded(true), one extra progress-bar row after them. The
 * position decides the row type. Only item rows are bound, each with a click listener that passes
 * its item to the callback. addPayments appends items and reports the inserted range.
 */
package com.p4.p2p.selfcare.subscriptionhistory.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.p4.resources.R
import com.p4.p2p.selfcare.factory.HistoryItem
import com.p4.p2p.selfcare.subscriptionhistory.ui.viewholder.ProgressBarHolder
import com.p4.p2p.selfcare.subscriptionhistory.ui.viewholder.SubscriptionClickableRowHolder
import com.p4.p2p.selfcare.subscriptionhistory.ui.viewholder.SubscriptionHistoryItemHolder

class SubscriptionHistoryAdapter constructor(val callback: (HistoryItem) -> Unit) :
    RecyclerView.Adapter<SubscriptionHistoryItemHolder>() {

    private var allLoaded: Boolean = false

    private val payments: MutableList<HistoryItem> = ArrayList()

    /**
     * Only empties the list; it sends no change notification.
     */
    fun clear() {
        payments.clear()
    }

    /**
     * With 3 items and allLoaded false the count is 4, and the last row is the progress bar.
     */
    override fun getItemCount(): Int {
        return if (allLoaded) payments.size else payments.size + 1
    }

    override fun onBindViewHolder(holder: SubscriptionHistoryItemHolder, position: Int) {
        // Progress rows get no binding.
        if (getItemViewType(position) == VIEW_TYPE_HISTORY_ITEM) {
            val item = payments[position]
            holder.bind(item)
            holder.setOnItemClickListener(View.OnClickListener { callback(item) })
        }
    }

    fun setAllLoaded(allLoaded: Boolean) {
        this.allLoaded = allLoaded
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items, position 3 is a progress row unless allLoaded is true.
        return if (position < payments.size || allLoaded) {
            VIEW_TYPE_HISTORY_ITEM
        } else {
            VIEW_TYPE_PROGRESS_BAR
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscriptionHistoryItemHolder {
        var layout: View
        return when (viewType) {
            VIEW_TYPE_PROGRESS_BAR -> {
                layout = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.view_subscription_payment_history_loading_row,
                        parent,
                        false
                    )
                // The inflated layout roots must be a ProgressBar and a SubscriptionClickableRow,
                // or these casts throw.
                return ProgressBarHolder(layout as ProgressBar)
            }
            VIEW_TYPE_HISTORY_ITEM -> {
                layout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_subscription_history_data_row, parent, false)
                return SubscriptionClickableRowHolder(layout as SubscriptionClickableRow)
            }
            else ->
                throw IllegalStateException("Unknown view type.")
        }
    }

    fun addPayments(payments: List<HistoryItem>) {
        val oldCount = this.payments.size
        this.payments.addAll(payments)
        // Insertion starts at the old size: with 3 items and 2 added, positions 3 and 4 are
        // reported and the progress row moves to 5.
        notifyItemRangeInserted(oldCount, payments.size)
    }

    companion object {
        private const val VIEW_TYPE_PROGRESS_BAR = 0
        private const val VIEW_TYPE_HISTORY_ITEM = 1
    }
}
