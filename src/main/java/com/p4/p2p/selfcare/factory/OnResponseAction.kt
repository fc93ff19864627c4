/*
 * Handles each response that reaches the subscriber: it renders the activities, stores the
 * last-page flag and marks the end of the list when it is reached.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse

import rx.functions.Action1

class OnResponseAction(private val presenter: SubscriptionHistoryPresenter) : Action1<PrepaidServicesActivityResponse> {
  override fun call(response: PrepaidServicesActivityResponse) {
    // Rendering comes before the flag update, so on the last page the items are shown first and
    // the end marker is added after them.
    presenter.renderActivities(
      activities = response.activities, page = response.meta.currentPage, firstPage = response.meta.isFirst
    )
    // loadNextPage does nothing once the last page arrived.
    presenter.lastPageReached = response.meta.isLast
    if (presenter.lastPageReached) {
      presenter.view?.showEndOfList()
    }
  }
}
