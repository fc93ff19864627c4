/*
 * Sends a tap on the info text straight to the presenter's navigateToNext.
 */
package com.p4.p2p.onboarding.msisdnmethod

import android.view.View

internal class InfoClickListener(private val fragment: MsisdnMethodFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.navigateToNext()
    }
}
