/*
 * Gates each response on the presenter's current shouldReload flag and ignores the response
 * itself, so responses that arrive after openItemDetail cleared the flag are dropped before
 * rendering.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse

import rx.functions.Func1

class PassesFilterFunc(private val presenter: SubscriptionHistoryPresenter) :
  Func1<PrepaidServicesActivityResponse, Boolean> {

  override fun call(response: PrepaidServicesActivityResponse): Boolean {
    return presenter.shouldReload
  }
}
