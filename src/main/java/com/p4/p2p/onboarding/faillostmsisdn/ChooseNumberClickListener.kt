/*
 * Dismisses any visible snackbar on a tap, then asks the fragment's presenter for a random number.
 */
package com.p4.p2p.onboarding.faillostmsisdn

import android.view.View

class ChooseNumberClickListener(private val fragment: FailLostMsisdnFragment) : View.OnClickListener {

    public override fun onClick(view: View?) {
        fragment.snackbar?.dismiss()
        fragment.presenter.requestRandomMsisdn()
    }
}
