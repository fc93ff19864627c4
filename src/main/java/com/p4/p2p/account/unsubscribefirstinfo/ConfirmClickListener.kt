/*
 * Forwards a click on the confirm button to the presenter's onReady through the fragment.
 */
package com.p4.p2p.account.unsubscribefirstinfo

import android.view.View

internal class ConfirmClickListener(private val fragment: AccountUnsubscribeFirstInfoFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.onReady()
    }
}
