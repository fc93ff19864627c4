/*
 * Secondary-button handler that drops focus, hides the keyboard and asks the presenter for the
 * next screen, skipping validation.
 */
package com.p4.p2p.onboarding.provisioningtyping

import android.view.View
import com.p4.p2p.utils.hideKeyboard

internal class TextButtonClickListener(private val fragment: ProvisioningTypingFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.view?.clearFocus()
        fragment.textField.hideKeyboard()
        fragment.presenter.navigateToNextScreen()
    }
}
