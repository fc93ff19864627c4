/*
 * Handles taps on the data-transfer fragment's main button by asking its presenter to reload data.
 */
package com.p4.p2p.selfcare.datatransfer

import android.view.View

internal class MainButtonClickListener(private val fragment: SubscriptionDataTransferFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        this.fragment.presenter.reloadData()
    }
}
