/*
 * Drives the MNP technical-break popup. If a view is attached when it is created, it fills in the
 * headline, the info text and the two button labels from localized text keys. Either button answer
 * stores the user's consent flag in the injected preferences and then opens the application
 * confirmation step. Dismissing clears the back stack instead.
 */
package com.p4.p2p.onboarding.mnptechnicalbreakpopup.contract

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.MnpActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.ErrorPresenter
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject

class MnpTechnicalBreakPopupPresenter : ErrorPresenter<MnpTechnicalBreakPopupView>(),
    MnpTechnicalBreakPopupActions {
    override fun getScreenEvent() = AnalyticsTracker.Screen.MNP_TECHNICAL_BREAK_POPUP

    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    override fun onViewCreated() {
        // Nothing is set if no view is attached at this point.
        view?.apply {
            setHeadlineText(getLocalizedString(TextKey.MNP_TECHNICAL_BREAK_POPUP_HEADLINE))
            setInfoText(getLocalizedString(TextKey.MNP_TECHNICAL_BREAK_POPUP_INFO))
            setMainButtonText(getLocalizedString(TextKey.MNP_TECHNICAL_BREAK_POPUP_BUTTON_MAIN))
            setAlternativeButtonText(getLocalizedString(TextKey.MNP_TECHNICAL_BREAK_POPUP_BUTTON_ALTERNATIVE))
        }
    }

    override fun dismiss() {
        navigator.navigate(MnpActions.clearBackStackAction)
    }

    override fun onDeclined() {
        // Declining still leads to the same confirmation screen as onAccepted; only the stored
        // consent value differs.
        onboardingPersistence.isMnpTechnicalBreakConsent = false
        navigator.navigate(MnpActions.mnpApplicationConfirmationAction)
    }

    override fun onAccepted() {
        onboardingPersistence.isMnpTechnicalBreakConsent = true
        navigator.navigate(MnpActions.mnpApplicationConfirmationAction)
    }
}
