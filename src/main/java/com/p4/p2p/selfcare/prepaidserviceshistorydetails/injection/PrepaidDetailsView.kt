/*
 * Screen contract: supplies which activity to show and receives a title plus titled rows.
 */
package com.p4.p2p.selfcare.prepaidserviceshistorydetails.injection

import com.p4.p2p.presenter.TitledView

interface PrepaidDetailsView : TitledView {
    /**
     * Read once at creation; the index is used only by the history lookup.
     */
    val activityId: Int
    val selectedIndex: Int

    fun setTitle(title: String)
    fun setTypeRow(title: String, value: String)
    fun setDirectionRow(title: String, value: String)
    fun setNumberRow(title: String, value: String)
    fun setDateRow(title: String, value: String)
    fun setHourRow(title: String, value: String)
    fun setDetailRow(title: String, value: String)
    fun setAmountRow(title: String, value: String)
}
