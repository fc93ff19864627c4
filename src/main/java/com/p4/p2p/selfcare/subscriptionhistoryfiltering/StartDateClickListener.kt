/*
 * Click handler for the start-date field that asks the fragment's presenter to open the start-date
 * picker.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering

import android.view.View

internal class StartDateClickListener(private val fragment: SubscriptionHistoryFilteringFragment) :
        View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.showStartDatePicker()
    }

}
