/*
 * Screen operations the presenter calls on the UI thread to show the title, filters, items,
 * loading, empty, error and end-of-list states.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.presenter.TitledView

interface SubscriptionHistoryView : TitledView {

  /**
   * page is the index the items came from, so the view can tell a first page from one that is
   * appended.
   */
  fun showItems(items: List<HistoryItem>, page: Int)

  fun showLoading()

  fun showEndOfList()

  fun showErrorDialog(title: String, message: String, button: String)

  fun showTitle(title: String)

  fun showEmptyState(title: String, message: String)

  fun showFilterLabels(category: String, paidOnly: String)

  fun setPaidOnlyChecked(checked: Boolean)

  fun showFilterHeader()
}
