/*
 * Presenter for the provisioning intro screen. Once the view exists, it fills in the scan button,
 * info text, type-code button and title from localized strings, and it turns the two button taps
 * into navigator calls. In the info text, each %s is replaced by the ordered number from
 * UserDataPrefs, formatted as a phone number.
 */
package com.p4.p2p.onboarding.provisioningintro.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatPhoneNumber
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.navigation2.ProvisioningRoutes
import com.p4.p2p.navigation2.ProvisioningScreens
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject

class IntroPresenterImpl(
) : BasePresenter<IntroView>(), IntroPresenter {
    @Inject lateinit var onboardingPersistence: UserDataPrefs

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.PROVISIONING_INTRO

    /**
     * Every call goes through view?, so nothing is shown if no view is attached. The
     * onboardingPersistence field must already be injected, or reading the lateinit throws.
     */
    override fun onViewCreated() {
        view?.showScanButton(getLocalizedString(TextKey.PROVISIONING_INTRO_BUTTON_MAIN))
        // replace swaps every literal %s with ignoreCase false. A localized string with no %s is
        // shown unchanged.
        view?.showInfo((getLocalizedString(TextKey.PROVISIONING_INTRO_INFO).replace(
                "%s",
                formatPhoneNumber(onboardingPersistence.orderedNumber),
                false)))
        view?.showTypeCodeButton(getLocalizedString(TextKey.PROVISIONING_INTRO_BUTTON_TEXT))
        view?.showTitle(getLocalizedString(TextKey.PROVISIONING_INTRO_TITLE))
    }

    override fun navigateToTypeCode() {
        navigator.navigateTo(
                ProvisioningScreens.route,
                ProvisioningScreens.ProvisioningScreen.PROVISIONING_INTRO)
    }

    override fun navigateToScan() {
        navigator.navigateTo(ProvisioningRoutes.cameraRoute)
    }
}
