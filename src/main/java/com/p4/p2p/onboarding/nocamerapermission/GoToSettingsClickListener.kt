/*
 * Forwards a click on the camera screen's settings button to the presenter's
 * onGoToSettingsClicked.
 */
package com.p4.p2p.onboarding.nocamerapermission

import android.view.View

internal class GoToSettingsClickListener(private val fragment: NoCameraPermissionFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.presenter.onGoToSettingsClicked()
}
