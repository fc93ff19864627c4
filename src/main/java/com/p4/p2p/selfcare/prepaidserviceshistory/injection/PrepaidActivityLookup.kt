package com.p4.p2p.selfcare.prepaidserviceshistory.injection

import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivity
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidServicesActivityResponse
import com.p4.p2p.presenter.EventHistory

open class PrepaidActivityLookup : EventHistory<PrepaidServicesActivityResponse>() {
  /**
   * Always null, so this lookup never reports a latest response.
   */
  override fun getLatest(): PrepaidServicesActivityResponse? = null
  
  /**
   * Find the activity in the current state
   * @param activityId Int
   * @param pageId Int
   * @return PrepaidActivity?
   */
  open fun findActivity(activityId: Int, pageId: Int): PrepaidActivity? {
    // Only the given page is searched, so the same id on another page is never returned. Returns
    // null when the page or id is absent, and the first match when a page occurs more than once.
    return history.filter { packet -> packet.meta.currentPage == pageId }
      .flatMap { packet -> packet.activities }
      .find { it.id == activityId }
  }

}
