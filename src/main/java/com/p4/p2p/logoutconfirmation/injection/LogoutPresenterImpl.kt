/*
 * Drives the logout confirmation screen. Once a view is attached, it fills the headline, the info
 * text and both button labels from localized TextKey strings. It turns the two user actions into
 * navigator checkpoints.
 */
package com.p4.p2p.logoutconfirmation.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.navigation2.LogoutConfirmationRoutes
import com.p4.p2p.presenter.BasePresenter

class LogoutPresenterImpl : BasePresenter<LogoutView>(), LogoutPresenter {

    override fun onViewCreated() {
        // With no attached view, nothing is set, so the labels stay empty and the setters never
        // install their click listeners.
        view?.let { view ->
            view.setHeadlineText(getLocalizedString(TextKey.LOGOUT_CONFIRMATION_HEADLINE))
            view.setInfoText(getLocalizedString(TextKey.LOGOUT_CONFIRMATION_INFO))
            view.setMainButtonText(getLocalizedString(TextKey.LOGOUT_CONFIRMATION_BUTTON_MAIN))
            view.setTextButtonText(getLocalizedString(TextKey.LOGOUT_CONFIRMATION_BUTTON_LOGOUT))
        }
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.LOGOUT_CONFIRMATION
    }

    /**
     * Navigates with popBackAction. Close, back and the main button all lead here.
     */
    override fun dismiss() {
        navigator.navigateToCheckpoint(LogoutConfirmationRoutes.popBackAction)
    }

    /**
     * Sends logoutExtra along with the callback action. OnboardingActivity.sendToContentFragment
     * checks for this same value and then calls openChat.
     */
    override fun onTextButtonClicked() {
        navigator.navigateToCheckpoint(LogoutConfirmationRoutes.invokeCallbackAction, LogoutConfirmationRoutes.logoutExtra)
    }
}
