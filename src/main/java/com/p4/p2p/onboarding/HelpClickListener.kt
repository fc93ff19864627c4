/*
 * Handles taps on the help entry. It hides the keyboard from helpTextView, then passes
 * openHelpDrawer to the activity's drawer-open listener instead of calling it directly.
 */
package com.p4.p2p.onboarding

import android.view.View
import com.p4.p2p.utils.hideKeyboard

internal class HelpClickListener(private val activity: OnboardingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.helpTextView.hideKeyboard()
        OnboardingActivity.postAction(activity) { activity.presenter.openHelpDrawer() }
    }
}
