/*
 * Forwards a tap to the presenter's cancel handler, the same handler the cancel button uses.
 */
package com.p4.p2p.onboarding.uber.ubercalling

import android.view.View

internal class DismissClickListener(private val activity: UberCallingActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.presenter.onCancelClicked()
    }
}
