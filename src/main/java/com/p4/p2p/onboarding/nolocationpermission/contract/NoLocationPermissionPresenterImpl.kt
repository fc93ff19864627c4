/*
 * Decides what the no-location-permission screen shows and where it goes. onViewCreated sends
 * three localized texts. checkPermission navigates to the order destination once location
 * permission is granted, and the back path depends on the onboarding track. attachView must run
 * before goToNextScreen, because it loads the checkpoint the track is read from.
 */
package com.p4.p2p.onboarding.nolocationpermission.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.PermissionChecker
import javax.inject.Inject

class NoLocationPermissionPresenterImpl : BasePresenter<NoLocationPermissionView>(), NoLocationPermissionPresenter {

    @Inject
    lateinit var permissionChecker: PermissionChecker

    @Inject
    lateinit var checkpointState: OnboardingStateHandler

    override fun onViewCreated() {
        view?.showHeadline(getLocalizedString(TextKey.NO_LOCATION_PERMISSION_HEADLINE))
        view?.showInfo(getLocalizedString(TextKey.NO_LOCATION_PERMISSION_INFO))
        view?.showGoToSettingsButton(getLocalizedString(TextKey.NO_LOCATION_PERMISSION_BUTTON_MAIN))
    }

    override fun getScreenEvent() = AnalyticsTracker.Screen.NO_LOCATION_PERMISSION

    /**
     * Stays null until attachView has stored the first checkpoint.
     */
    private var onboardingInfo: Checkpoint? = null

    // An unknown checkpoint is resolved from an empty track
    private val onboardingType get() = OrderType.fromValue(onboardingInfo?.track.orEmpty())

    override fun goToNextScreen() {
        navigator.navigate(
                when (onboardingType) {
                    OrderType.NEW -> NavigationActions.uberOrderAction
                    OrderType.MNP, OrderType.MIGRATION -> NavigationActions.uberOrderRouteAction
                })
    }

    override fun checkPermission() {
        if (permissionChecker.hasLocationPermission()) {
            navigator.navigate(NavigationActions.uberOrderDestinationAction)
        }
    }

    override fun onGoToSettingsClicked() {
        view?.openAppSettings()
    }

    override fun attachView(view: NoLocationPermissionView, isViewJustCreated: Boolean) {
        super.attachView(view, isViewJustCreated)

        // Blocks the calling thread until the primary observable emits, and fails if it completes
        // without emitting.
        onboardingInfo = checkpointState.getPrimaryObservable().toBlocking().first()
    }
}
