/*
 * Handles a click by hiding the soft keyboard, then posting the presenter's openAccountDrawer call
 * through the onboarding activity.
 */
package com.p4.p2p.onboarding

import android.view.View
import com.p4.p2p.utils.hideKeyboard

internal class MyAccountClickListener(private val activity: OnboardingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.legalInfoTextView.hideKeyboard()
        OnboardingActivity.postAction(activity) { activity.presenter.openAccountDrawer() }
    }

}
