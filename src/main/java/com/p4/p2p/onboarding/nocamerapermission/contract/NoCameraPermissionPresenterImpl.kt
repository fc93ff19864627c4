/*
 * Decides what the no-camera-permission screen shows and where it leads. onViewCreated sends four
 * localized texts to the view. checkPermission navigates to registration once the injected checker
 * reports the camera permission. Back leads to the welcome route, and the type-code button opens
 * the provisioning screen for a rejected camera permission.
 */
package com.p4.p2p.onboarding.nocamerapermission.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.ProvisioningRoutes
import com.p4.p2p.navigation2.ProvisioningScreens
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.PermissionChecker
import javax.inject.Inject

class NoCameraPermissionPresenterImpl : BasePresenter<NoCameraPermissionView>(), NoCameraPermissionPresenter {

    @Inject
    lateinit var permissionChecker: PermissionChecker

    override fun onViewCreated() {
        view?.showHeadline(getLocalizedString(TextKey.NO_CAMERA_PERMISSION_HEADLINE))
        view?.showInfo(getLocalizedString(TextKey.NO_CAMERA_PERMISSION_INFO))
        view?.showGoToSettingsButton(getLocalizedString(TextKey.NO_CAMERA_PERMISSION_BUTTON_MAIN))
        view?.showTypeCodeButton(getLocalizedString(TextKey.NO_CAMERA_PERMISSION_BUTTON_TEXT))
    }

    override fun getScreenEvent() = AnalyticsTracker.Screen.NO_CAMERA_PERMISSION

    override fun checkPermission() {
        // Runs on every resume, so while the permission is still missing nothing happens and the
        // user stays on this screen.
        if (permissionChecker.hasCameraPermission()) {
            navigator.navigate(ProvisioningRoutes.registrationRoute)
        }
    }

    override fun goToNextScreen() {
        navigator.navigate(ProvisioningRoutes.welcomeRoute)
    }

    override fun onCameraPermissionRejected() {
        navigator.navigate(ProvisioningScreens.route,
                           ProvisioningScreens.ProvisioningScreen.PROVISIONING_CAMERA_PERMISSION_REJECTED)
    }

    override fun onGoToSettingsClicked() {
        view?.openAppSettings()
    }
}
