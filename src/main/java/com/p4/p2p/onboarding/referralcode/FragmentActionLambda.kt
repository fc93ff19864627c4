package com.p4.p2p.onboarding.referralcode

import android.widget.TextView

/**
 * Takes a TextView but ignores it and submits exactly as SubmitClickListener does.
 */
internal class FragmentActionLambda(
    private val fragment: ReferralCodeFragment
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        fragment.submitCode()
    }
}
