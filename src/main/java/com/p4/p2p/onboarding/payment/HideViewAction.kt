/*
 * Hides the keyboard through the fragment's root view and ignores the given TextView. It does
 * nothing when the fragment has no view.
 */
package com.p4.p2p.onboarding.payment

import android.widget.TextView
import com.p4.p2p.utils.hideKeyboard

internal class HideViewAction(val fragment: PaymentFragment) : (TextView) -> Unit {
    override fun invoke(changedView: TextView) {
        fragment.view?.hideKeyboard()
    }
}
