/*
 * Forwards a tap to the presenter's reject handler, which rejects the pending incoming call.
 */
package com.p4.p2p.onboarding.uber.ubercalling

import android.view.View

internal class RejectClickListener(private val activity: UberCallingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.presenter.onRejectClicked()
    }
}
