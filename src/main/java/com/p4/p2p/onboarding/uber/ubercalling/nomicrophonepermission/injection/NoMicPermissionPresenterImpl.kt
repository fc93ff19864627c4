/*
 * Presenter that fills the view's three texts from localized strings once the view is created.
 * Dismissing navigates back with the shared BackActionHolder action. The conditional variant does
 * the same only after the permission checker reports audio permission. Opening settings is handed
 * straight to the view.
 */
package com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.BackActionHolder
import com.p4.p2p.navigation2.navigateBack
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.PermissionChecker
import javax.inject.Inject

class NoMicPermissionPresenterImpl : BasePresenter<NoMicPermissionView>(), NoMicPermissionPresenter {
    @Inject
    lateinit var permissionChecker: PermissionChecker

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.NO_MICROPHONE_PERMISSION

    override fun onViewCreated() {
        // With no attached view, nothing is set and no texts appear.
        view?.apply {
            setHeadlineText(getLocalizedString(TextKey.NO_MICROPHONE_PERMISSION_HEADLINE))
            setInfoText(getLocalizedString(TextKey.NO_MICROPHONE_PERMISSION_INFO))
            setMainButtonText(getLocalizedString(TextKey.NO_MICROPHONE_PERMISSION_BUTTON_MAIN))
        }
    }

    override fun dismiss() {
        navigator.navigateBack(BackActionHolder.backAction)
    }

    override fun dismissIfPermissionGranted() {
        if (permissionChecker.hasAudioPermission()) {
            navigator.navigateBack(BackActionHolder.backAction)
        }
    }

    override fun onOpenSettingsClicked() {
        // Does nothing if the view has already been detached.
        view?.openAppSettings()
    }

}
