/*
 * Forwards a click on the location screen's settings button to the presenter's
 * onGoToSettingsClicked.
 */
package com.p4.p2p.onboarding.nolocationpermission

import android.view.View

internal class GoToSettingsClickListener(private val fragment: NoLocationPermissionFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.presenter.onGoToSettingsClicked()
}
