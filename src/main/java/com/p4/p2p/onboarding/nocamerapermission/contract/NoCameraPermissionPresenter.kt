/*
 * Actions the camera-permission fragment and its click listeners invoke on the presenter.
 */
package com.p4.p2p.onboarding.nocamerapermission.contract

import com.p4.p2p.presenter.ChatTitleView

interface NoCameraPermissionPresenter : ChatTitleView<NoCameraPermissionView> {
    fun goToNextScreen()
    fun onGoToSettingsClicked()
    fun checkPermission()
    fun onCameraPermissionRejected()
}
