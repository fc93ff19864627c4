/*
 * Endless-scroll hook for the payment list; the superclass tracks the second layout manager and
 * calls onLoadMore, which asks the presenter to reload payments once the list holds more than one
 * item.
 */
package com.p4.p2p.selfcare.paymenthistory

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p4.p2p.common.widget.EndlessScrollListener

internal class PaymentHistoryScrollListener(
    private val fragment: SubscriptionPaymentHistoryFragment,
    private val layoutManager: LinearLayoutManager,
    layoutManager1: LinearLayoutManager
) : EndlessScrollListener(layoutManager1) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // load more on scroll only if have something loaded
        if (totalItemsCount > 1) {
            fragment.presenter.reloadPayments()
        }
    }
}
