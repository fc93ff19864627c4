/*
 * Runs through doOnNext on each response that passed the shouldReload gate, so the filter header
 * appears before OnResponseAction renders the items.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse

import rx.functions.Action1

class ShowFiltersAction(private val presenter: SubscriptionHistoryPresenter) : Action1<PrepaidServicesActivityResponse> {
  override fun call(response: PrepaidServicesActivityResponse) {
    presenter.view?.showFilterHeader()
  }
}
