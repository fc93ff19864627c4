/*
 * Actions the location-permission fragment and its settings-button listener invoke on the
 * presenter.
 */
package com.p4.p2p.onboarding.nolocationpermission.contract

import com.p4.p2p.presenter.ChatTitleView

interface NoLocationPermissionPresenter : ChatTitleView<NoLocationPermissionView> {

    fun goToNextScreen()

    fun onGoToSettingsClicked()

    fun checkPermission()
}
