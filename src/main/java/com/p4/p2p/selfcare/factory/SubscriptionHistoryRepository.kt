/*
 * Supplies one page of activity history as an Observable for the given filters and page index.
 */
package com.p4.p2p.selfcare.factory

import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.HistoryFilters

import rx.Observable

interface SubscriptionHistoryRepository {
  fun fetchActivities(filters: HistoryFilters, page: Int): Observable<PrepaidServicesActivityResponse>
}
