/*
 * Presenter-side actions the history screen can trigger: paging, item detail, support, the
 * paid-only toggle and retry.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.presenter.ChatTitleView

interface SubscriptionHistoryContract : ChatTitleView<SubscriptionHistoryView> {

  fun loadNextPage()

  fun openItemDetail(item: HistoryItem)

  fun openSupport()

  fun setPaidOnly(paidOnly: Boolean)

  fun reload()
}
