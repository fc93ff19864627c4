/*
 * Forwards a tap to the presenter's accept handler so the pending incoming call is answered.
 */
package com.p4.p2p.onboarding.uber.ubercalling

import android.view.View

internal class AcceptClickListener(private val activity: UberCallingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.presenter.onAcceptClicked()
    }
}
