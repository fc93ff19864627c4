/*
 * Fetches one page of prepaid activity history from the remote service. It turns the filters into
 * request arguments, runs the call on the IO scheduler and sends failures through
 * HistoryErrorMapper. Both lateinit fields must be set before fetchActivities is called.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.FilterCategory
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.HistoryFilters
import com.p4.p2p.utils.HttpErrorMapper

import rx.Observable
import rx.schedulers.Schedulers

class RemoteSubscriptionHistoryRepository : SubscriptionHistoryRepository {

  lateinit var selfcareRetrofitService: SelfCareRetrofitService

  lateinit var httpExceptionHandler: HttpErrorMapper

  override fun fetchActivities(
    historyFilters: HistoryFilters,
    page: Int,
  ): Observable<PrepaidServicesActivityResponse> {
    return selfcareRetrofitService.getPrepaidServicesActivityHistory(
      page,
      if (historyFilters.paidOnly) listOf("CHARGED") else listOf("CHARGED", "BUNDLED"),
      historyFilters.categories.toApiCategories(),
      historyFilters.range.value,
      30
    )
      .subscribeOn(Schedulers.io())
      .onErrorResumeNext(HistoryErrorMapper(this))
  }

  /**
   * Expands MESSAGES into two API values and passes every other category through its toString(),
   * in order; for example [MESSAGES, X] gives ["SMS", "MMS", "X"], and an empty list gives an
   * empty list.
   */
  private fun List<FilterCategory>.toApiCategories(): List<String> {
    val finalCategories = mutableListOf<String>()
    forEach {
      when (it) {
        FilterCategory.MESSAGES -> finalCategories.addAll(listOf("SMS", "MMS"))
        else -> finalCategories.add(it.toString())
      }
    }
    return finalCategories
  }

}
