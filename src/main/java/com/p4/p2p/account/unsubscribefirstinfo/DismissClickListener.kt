/*
 * Forwards a click on the dismiss button to the presenter's dismiss through the fragment.
 */
package com.p4.p2p.account.unsubscribefirstinfo

import android.view.View

internal class DismissClickListener(private val fragment: AccountUnsubscribeFirstInfoFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.dismiss()
    }
}
