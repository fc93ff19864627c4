/*
 * Drives the logged-out screen. When the view is created, it picks one of two sets of localized
 * copy, depending on whether a stored email exists. On logOut, it clears the local session, signs
 * out through the auth provider, and then tells the view that logout is done. All three
 * collaborators are field-injected, so injection must happen before either method runs.
 */
package com.p4.p2p.loggedout.screen

import com.p4.p2p.a.AnalyticsTracker.Screen
import com.p4.p2p.auth.AuthProvider
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.prefs.LocalSessionPrefs
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject

class LoggedOutPresenterImpl : BasePresenter<LoggedOutView>(), LoggedOutPresenter {

    @Inject lateinit var persistenceManager: LocalSessionPrefs

    @Inject lateinit var onboardingPersistence: UserDataPrefs

    @Inject lateinit var auth: AuthProvider

    override fun getScreenEvent(): Screen = Screen.LOGGED_OUT

    /**
     * The copy is set here in onViewCreated, and only while a view is still attached.
     */
    override fun onViewCreated() {
        view?.let {
            // A non-empty stored email selects the logged-out confirmation copy; an empty one
            // selects the no-token copy.
            if (onboardingPersistence.email.isNotEmpty()) {
                it.setHeadline(getLocalizedString(TextKey.LOGGED_OUT_CONFIRMATION_HEADLINE))
                it.setInfoText(getLocalizedString(TextKey.LOGGED_OUT_CONFIRMATION_INFO))
                it.setButtonText(getLocalizedString(TextKey.LOGGED_OUT_CONFIRMATION_BUTTON_MAIN))
            } else {
                it.setHeadline(getLocalizedString(TextKey.NO_TOKEN_CONFIRMATION_HEADLINE))
                it.setInfoText(getLocalizedString(TextKey.NO_TOKEN_CONFIRMATION_INFO))
                it.setButtonText(getLocalizedString(TextKey.NO_TOKEN_CONFIRMATION_BUTTON_MAIN))
            }
        }
    }

    override fun logOut() {
        clearSession()
        // The view hears of completion only after both stores are cleared, and not at all if it
        // has detached.
        view?.onLogoutComplete()
    }

    private fun clearSession() {
        persistenceManager.clearSession()
        auth.logOut()
    }

}
