/*
 * Hides the keyboard through the fragment's root view and ignores the TextView passed in; it does
 * nothing once the fragment has no view.
 */
package com.p4.p2p.account.paymentcardedition.mvp

import android.widget.TextView
import com.p4.p2p.utils.hideKeyboard

internal class HideKeyboardAction(private val fragment: AccountPaymentCardEditionFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        fragment.view?.let {
            it.hideKeyboard()
        }
    }
}
