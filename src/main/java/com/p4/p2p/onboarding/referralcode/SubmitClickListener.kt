package com.p4.p2p.onboarding.referralcode

import android.view.View

internal class SubmitClickListener(
    private val fragment: ReferralCodeFragment
) : View.OnClickListener {

    /**
     * Shares fragment.submitCode() with FragmentActionLambda, so both entry points behave alike.
     */
    override fun onClick(v: View) {
        fragment.submitCode()
    }
}
