/*
 * Click handler for one history row. On click it asks the fragment's presenter to open history
 * details, passing the item's id as activityId and its groupId as pageId.
 */
package com.p4.p2p.selfcare.prepaidservices

import android.view.View
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityItem

class HistoryItemClickListener(
    private val fragment: PrepaidServicesFragment,
    private val historyItem: PrepaidActivityItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.presenter.navigateToHistoryDetails(
            historyItem.id,
            historyItem.groupId
        )
    }
}
