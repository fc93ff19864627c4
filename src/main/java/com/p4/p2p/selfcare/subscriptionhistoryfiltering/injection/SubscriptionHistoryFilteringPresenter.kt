/*
 * Actions the filtering screen sends to its presenter: open either date picker or store the
 * filters.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.injection

import com.p4.p2p.presenter.ChatTitleView

interface SubscriptionHistoryFilteringPresenter : ChatTitleView<SubscriptionHistoryFilteringView> {

    fun showStartDatePicker()

    fun showEndDatePicker()

    fun saveFilters()
}
