/*
 * Click handler that dismisses any open snackbar, clears focus and hides the keyboard before
 * passing the tap to the presenter's onNoPeselClick().
 */
package com.p4.p2p.onboarding.nopesel

import android.view.View
import com.p4.p2p.utils.hideKeyboard

internal class HavePeselClickListener(private val fragment: NoPeselFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.snackbar?.dismiss()
        fragment.view?.clearFocus()
        fragment.identityNumberEditText.hideKeyboard()
        fragment.presenter.onNoPeselClick()
    }
}
