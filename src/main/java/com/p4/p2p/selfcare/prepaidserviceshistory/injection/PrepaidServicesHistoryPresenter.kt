/*
 * Presenter contract for the prepaid activity history screen, tied to PrepaidServicesHistoryView;
 * it exposes mapped activity rows, and openActivityDetails takes an activity id and its page.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.injection

import com.p4.p2p.presenter.ChatTitleView
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityItem

interface PrepaidServicesHistoryPresenter: ChatTitleView<PrepaidServicesHistoryView> {

  /** Details **/
  abstract val activities: List<PrepaidActivityItem>
  
  /** Methods **/

  fun setupView()

  fun observeResponses()
  
  fun refresh()
  
  fun isHistoryFinished(): Boolean
  
  fun openActivityDetails(activityId: Int, pageId: Int)
}
