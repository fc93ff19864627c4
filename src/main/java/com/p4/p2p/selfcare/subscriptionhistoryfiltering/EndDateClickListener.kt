/*
 * Click handler for the end-date field that asks the fragment's presenter to open the end-date
 * picker.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering

import android.view.View

internal class EndDateClickListener(private val fragment: SubscriptionHistoryFilteringFragment) :
        View.OnClickListener {

    override fun onClick(v: View) {
        fragment.presenter.showEndDatePicker()
    }

}
