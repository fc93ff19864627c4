/*
 * Forwards a tap to the presenter's cancel handler, which sets the info text and closes the
 * screen.
 */
package com.p4.p2p.onboarding.uber.ubercalling

import android.view.View

internal class CancelClickListener(private val activity: UberCallingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.presenter.onCancelClicked()
    }

}
