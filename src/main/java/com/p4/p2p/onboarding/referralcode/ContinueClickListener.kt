package com.p4.p2p.onboarding.referralcode

import android.view.View
import com.p4.p2p.utils.hideKeyboard

internal class ContinueClickListener(
    private val fragment: ReferralCodeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // fragment.view may be null; focus clearing is then skipped but the skip request still
        // runs.
        fragment.view?.clearFocus()

        fragment.referralCodeEditText.hideKeyboard()
        fragment.presenter.skipReferralCode()
    }
}
