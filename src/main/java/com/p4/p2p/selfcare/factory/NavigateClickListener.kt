/*
 * Sends every tap on the attached view to the host presenter's openSupport navigation.
 */
package com.p4.p2p.selfcare.factory

import android.view.View

class NavigateClickListener(private val host: SubscriptionHistoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.presenter.openSupport()
    }
}
