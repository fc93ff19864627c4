package com.p4.p2p.selfcare.factory

import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse

import rx.functions.Action1

class OnResponseAction(private val presenter: SubscriptionHistoryPresenter) : Action1<PrepaidServicesActivityResponse> {
  override fun call(response: PrepaidServicesActivityResponse) {
    presenter.renderActivities(
      activities = response.activities, page = response.meta.currentPage, firstPage = response.meta.isFirst
    )
    // Here loading means the last page arrived; loadNextPage does nothing while it stays true.
    presenter.loading = response.meta.isLast
    if (presenter.loading) {
      presenter.view?.showEndOfList()
    }
  }
}
