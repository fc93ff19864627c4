/*
 * Fills the view from localized strings chosen by the stored onboarding track, and routes the
 * screen's two actions to navigation targets. A view must be attached when onViewCreated runs,
 * because every setter call goes through the nullable view.
 */
package com.p4.p2p.onboarding.mnp.warrant.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.groupDigits
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.MnpActions2
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.UrlRoutingPresenter
import com.p4.p2p.utils.prefs.OnboardingPrefs
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject

class WarrantPresenterImpl : UrlRoutingPresenter<WarrantView>(), WarrantPresenter {

    @Inject lateinit var checkpointPersistence: OnboardingPrefs
    @Inject lateinit var onboardingPersistence: UserDataPrefs

    override fun getScreenEvent() = AnalyticsTracker.Screen.WARRANT

    override fun onViewCreated() {
        // A missing track becomes an empty string before the lookup, so OrderType.fromValue
        // decides what an empty value maps to.
        val orderType = OrderType.fromValue(checkpointPersistence.checkpoint.track ?: "")
        // If no view is attached, nothing is set.
        view?.apply {
            when (orderType) {
                // NEW and MNP share one set of text keys, and MIGRATION has its own. Any other
                // type leaves the screen's texts unset and the main button without a listener.
                OrderType.NEW, OrderType.MNP -> {
                    setTitle(getLocalizedString(TextKey.WARRANT_TITLE))
                    setHeadlineText(getLocalizedString(TextKey.WARRANT_HEADLINE))
                    // String.replace swaps every literal %s rather than applying a format. A
                    // template "Number %s" becomes "Number " followed by groupDigits of the stored
                    // mnpNumber.
                    setInfoText(
                        getLocalizedString(TextKey.WARRANT_INFO)
                            .replace("%s", groupDigits(onboardingPersistence.mnpNumber))
                    )
                    setMainButtonText(getLocalizedString(TextKey.WARRANT_BUTTON_MAIN))
                }
                OrderType.MIGRATION -> {
                    setTitle(getLocalizedString(TextKey.WARRANT_MIGRATION_TITLE))
                    setHeadlineText(getLocalizedString(TextKey.WARRANT_MIGRATION_HEADLINE))
                    setInfoText(
                        getLocalizedString(TextKey.WARRANT_MIGRATION_INFO)
                            .replace("%s", groupDigits(onboardingPersistence.mnpNumber))
                    )
                    setMainButtonText(getLocalizedString(TextKey.WARRANT_MIGRATION_BUTTON_MAIN))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Continue shows the technical break popup, and back shows the notification selection picker.
     */
    override fun onContinue() {
        navigator.navigate(MnpActions2.technicalBreakAction)
    }

    override fun onBackPressed() {
        navigator.navigate(MnpActions2.notificationPickerAction)
    }

    override fun isTimeTrackingEnabled(): Boolean = true
}
