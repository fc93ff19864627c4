/*
 * Runs the fragment's validateAndSubmit on every click, ignoring the clicked view.
 */
package com.p4.p2p.onboarding.payment

import android.view.View

internal class ToggleClickListener(private val fragment: PaymentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.validateAndSubmit()
    }
}
