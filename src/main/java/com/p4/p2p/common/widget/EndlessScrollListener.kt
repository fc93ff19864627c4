/*
 * Drives paging for a RecyclerView backed by a LinearLayoutManager. On each scroll it compares the
 * item count with the count seen last time. Once the user nears the end, or the start in reverse
 * layout, it asks the subclass's onLoadMore for the next page. The loading flag blocks further
 * requests until the item count grows, and resetLoading undoes a request whose page never arrived.
 */
package com.p4.p2p.common.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val reverseLayout: Boolean = false
) : RecyclerView.OnScrollListener() {

    /**
     * Number of items from the edge at which the next page is requested.
     */
    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so the first scroll that finds items only records the count and does not
     * request a page.
     */
    private var loading = true
    private var startingPageIndex = 0

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition =
            if (reverseLayout) layoutManager.findFirstVisibleItemPosition()
            else layoutManager.findLastVisibleItemPosition()

        // the list shrank, so start paging over
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                this.loading = true
            }
        }
        // A larger count means the requested page arrived, so another request may fire.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        if (reverseLayout) {
            // In reverse layout the first visible position is checked instead. For example,
            // position 5 gives 5 - 5 <= 0, so the next page is requested.
            if (!loading && lastVisibleItemPosition - visibleThreshold <= 0) {
                onLoadMore(++currentPage, totalItemCount, view)
                loading = true
            }
        } else if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            onLoadMore(++currentPage, totalItemCount, view)
            loading = true
        }
    }

    /**
     * Call this when a requested page will not arrive. It clears the flag and steps the page back,
     * so the next trigger asks for the same page again; it does nothing if no request is pending.
     */
    fun resetLoading() {
        if (loading) {
            loading = false
            --currentPage
        }
    }
}
