/*
 * Click listener for a prepaid activity row that passes its item's id and groupId to the fragment
 * presenter's navigateToHistoryDetails; PrepaidServicesFragment attaches it to the second history
 * row.
 */
package com.p4.p2p.selfcare.prepaidservices

import android.view.View
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityItem

internal class ActivityRowClickHandler(
    private val fragment: PrepaidServicesFragment,
    private val activity: PrepaidActivityItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.navigateToHistoryDetails(activity.id, activity.groupId)
    }
}
