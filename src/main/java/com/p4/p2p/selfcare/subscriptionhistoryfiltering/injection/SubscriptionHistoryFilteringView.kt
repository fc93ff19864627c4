/*
 * Operations the presenter uses on the filtering screen. It sets the title and filter labels,
 * reads the chosen filters, and opens a bounded date picker with a (year, month, day) callback. It
 * also reads or replaces the start and end dates.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.injection

import com.p4.p2p.presenter.TitledView
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.FilterLabelsConfiguration
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.HistoryFilters
import java.util.Calendar

interface SubscriptionHistoryFilteringView : TitledView{

    fun setTitle(title: String)
    fun configureFilters(configuration: FilterLabelsConfiguration, filters: HistoryFilters?)

    fun getFilters(): HistoryFilters
    fun showDatePicker(currentDate: Calendar, minDate: Calendar, maxDate: Calendar, listener: (Int, Int, Int) -> Unit)

    fun getEndDate(): Calendar
    fun getStartDate(): Calendar
    fun setEndDate(endDate: Calendar)
    fun setStartDate(startDate: Calendar)
}
