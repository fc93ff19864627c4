package com.p4.p2p.selfcare.prepaidserviceshistory.injection

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityItem

interface PrepaidServicesHistoryView : TitledView, MessageSink {
  fun showContent()

  fun showActivities(activities: List<PrepaidActivityItem>)

  /**
   * Called after showActivities, only when that response is the last page.
   */
  fun showAllLoaded()

  fun setTitle(title: String)

}
