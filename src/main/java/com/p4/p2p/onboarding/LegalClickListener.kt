package com.p4.p2p.onboarding

import android.view.View
import com.p4.p2p.utils.hideKeyboard

internal class LegalClickListener(val activity: OnboardingActivity) : View.OnClickListener {

    /**
     * The keyboard is hidden before the presenter call is posted; this click opens the legal
     * info.
     */
    override fun onClick(v: View?) {
        activity.myAccountTextView.hideKeyboard()
        OnboardingActivity.postAction(activity, LegalInfoActionLambda(this))
    }

}
