package com.p4.p2p.onboarding.referralcode

import android.view.View
import com.p4.p2p.utils.hideKeyboard

internal class SkipClickListener(
    private val fragment: ReferralCodeFragment,
    private val view: View
) : View.OnClickListener {

    /**
     * Clears focus and hides the keyboard before going straight to the tutorial route.
     */
    override fun onClick(v: View) {
        view.clearFocus()

        fragment.referralCodeEditText.hideKeyboard()
        fragment.presenter.navigateForward()
    }
}
