package com.p4.p2p.onboarding

import android.view.View
import com.p4.p2p.utils.hideKeyboard

internal class LogoutClickListener(private val activity: OnboardingActivity) : View.OnClickListener {

    /**
     * The keyboard is hidden before the presenter call is posted; this click leads to
     * openAccountScreen, which opens the logout confirmation.
     */
    override fun onClick(v: View?) {
        activity.logoutTextView.hideKeyboard()
        OnboardingActivity.postAction(activity) {
            activity.presenter.openAccountScreen()
        }
    }

}
