/*
 * Handles taps on the chat message preview bubble. It opens settings only while no chat dialog is
 * shown, and otherwise the tap does nothing.
 */
package com.p4.p2p.onboarding

import android.view.View

internal class BubbleClickListener(private val activity: OnboardingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!OnboardingActivity.isReady(activity)) {
            activity.presenter.openSettings()
        }
    }
}
