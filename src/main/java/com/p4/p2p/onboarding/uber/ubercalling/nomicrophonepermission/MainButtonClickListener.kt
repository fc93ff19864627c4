/*
 * Routes a main-button click to the presenter, which then has the view open app settings.
 */
package com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission

import android.view.View

class MainButtonClickListener constructor(val fragment: NoMicPermissionFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.onOpenSettingsClicked()
    }
}
