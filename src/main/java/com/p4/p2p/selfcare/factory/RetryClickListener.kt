/*
 * Shows loading and the filter header, then asks the presenter to fetch the current page again.
 */
package com.p4.p2p.selfcare.factory

import android.view.View

class RetryClickListener(private val host: SubscriptionHistoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.showLoading()
        host.showFilterHeader()
        host.presenter.reload()
    }
}
