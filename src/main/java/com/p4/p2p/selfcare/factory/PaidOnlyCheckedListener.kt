/*
 * Shows the loading state first, then has the presenter refetch from page 0 with paid-only set to
 * the new checked value.
 */
package com.p4.p2p.selfcare.factory

import android.widget.CompoundButton

class PaidOnlyCheckedListener(private val host: SubscriptionHistoryFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        host.showLoading()
        host.presenter.setPaidOnly(isChecked)
    }
}
