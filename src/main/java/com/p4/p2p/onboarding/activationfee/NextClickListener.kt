/*
 * Forwards a click on the activation fee main button to the presenter's proceed.
 */
package com.p4.p2p.onboarding.activationfee

import android.view.View

internal class NextClickListener(private val fragment: ActivationFeeFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.presenter.proceed()
    }
}
