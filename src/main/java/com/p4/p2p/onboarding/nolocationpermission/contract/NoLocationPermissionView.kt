/*
 * Display calls the location-permission presenter makes, plus opening the system app settings.
 */
package com.p4.p2p.onboarding.nolocationpermission.contract

import com.p4.p2p.presenter.TitledView

interface NoLocationPermissionView : TitledView {
    fun showHeadline(text: String)
    fun showInfo(text: String)
    fun showGoToSettingsButton(text: String)
    fun openAppSettings()
}
