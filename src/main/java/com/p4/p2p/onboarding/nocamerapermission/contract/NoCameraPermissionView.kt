/*
 * Display calls the camera-permission presenter makes on its screen, plus opening the system app
 * settings.
 */
package com.p4.p2p.onboarding.nocamerapermission.contract

import com.p4.p2p.presenter.TitledView

interface NoCameraPermissionView : TitledView {
    fun showHeadline(text: String)
    fun showInfo(text: String)
    fun showGoToSettingsButton(text: String)
    fun openAppSettings()
    fun showTypeCodeButton(text: String)
}
