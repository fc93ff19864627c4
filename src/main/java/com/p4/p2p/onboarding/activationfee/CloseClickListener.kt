/*
 * Forwards a click on the activation fee close icon to the presenter's dismiss.
 */
package com.p4.p2p.onboarding.activationfee

import android.view.View

internal class CloseClickListener(private val fragment: ActivationFeeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.presenter.dismiss()
    }
}
