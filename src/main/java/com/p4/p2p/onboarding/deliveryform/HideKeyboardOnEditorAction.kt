/*
 * Comment field done-action callback that hides the soft keyboard through the fragment's root
 * view, when present.
 */
package com.p4.p2p.onboarding.deliveryform

import android.widget.TextView
import com.p4.p2p.utils.hideKeyboard

class HideKeyboardOnEditorAction(private val fragment: DeliveryFormFragment): (TextView) -> Unit {

    override fun invoke(param: TextView) {
        fragment.view?.let {
            it.hideKeyboard()
        }
    }
}
