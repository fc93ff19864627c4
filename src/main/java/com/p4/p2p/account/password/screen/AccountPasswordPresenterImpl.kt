/*
 * Drives the account password screen by showing one of four states, chosen from two inputs:
 * whether the view reports a password and whether the stored isPasswordEmailSent flag is set.
 * onViewCreated sets the title and then picks the state. onResetPasswordConfirmed sets the flag
 * and reruns onViewCreated, so the screen moves into a link-sent state. Both row callbacks open
 * the establish-confirmation screen with the view's email, and do nothing when no email is
 * available.
 */
package com.p4.p2p.account.password.screen

import com.p4.p2p.account.passwordestablishconfirmation.AccountPasswordEstablishConfirmationFragment
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.navigation2.RegistrationRoutes
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.prefs.InvitePrefs
import javax.inject.Inject

class AccountPasswordPresenterImpl : BasePresenter<AccountPasswordView>(), AccountPasswordPresenter {

    /**
     * Source of isPasswordEmailSent, which is read on each render and set to true once a reset is
     * confirmed. As a lateinit field it must be injected before onViewCreated runs, or the read
     * throws.
     */
    @Inject
    lateinit var selfcarePersistence: InvitePrefs

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.ACCOUNT_PASSWORD

    override fun onViewCreated() {
        view?.run {

            setTitleText(getLocalizedString(TextKey.ACCOUNT_PASSWORD_TITLE))

            val passwordAvailable = hasPassword()
            val passwordResetRequestSent = selfcarePersistence.isPasswordEmailSent

            // The four branches cover every combination, so exactly one state is shown; for
            // example, a password with no email sent yet gives showHiddenPasswordReset.
            if (passwordAvailable && passwordResetRequestSent)
                showHiddenPasswordLinkSent()
            else if (passwordAvailable && !passwordResetRequestSent)
                showHiddenPasswordReset()
            else if (!passwordAvailable && passwordResetRequestSent)
                showNoPasswordLinkSent()
            else if (!passwordAvailable && !passwordResetRequestSent)
                showNoPasswordSetup()
        }
    }

    override fun onPasswordRowClick() {
        navigateToEstablishConfirmation()
    }

    override fun onPasswordRowReload() {
        navigateToEstablishConfirmation()
    }

    /**
     * The flag is set before the re-render so that onViewCreated picks a link-sent state: the
     * hidden-password one if a password exists, otherwise the no-password one.
     */
    override fun onResetPasswordConfirmed() {
        view?.showLoading()
        selfcarePersistence.isPasswordEmailSent = true
        onViewCreated()
    }

    /**
     * Only this state sets a caption and a main button; the other states use setButtonText, and
     * the link-sent states also set info text.
     */
    private fun showNoPasswordSetup() {
        view?.setPasswordRow(
            getLocalizedString(TextKey.ACCOUNT_PASSWORD_ROW_TITLE_PASSWORD),
            getLocalizedString(TextKey.ACCOUNT_PASSWORD_ROW_SUBTITLE_PASSWORD_NO_PASSWORD)
        )

        view?.setCaption(getLocalizedString(TextKey.ACCOUNT_PASSWORD_CAPTION_A_NO_PASSWORD))
        view?.setMainButton(getLocalizedString(TextKey.ACCOUNT_PASSWORD_BUTTON_MAIN_NO_PASSWORD))
    }

    private fun showNoPasswordLinkSent() {
        view?.setPasswordRow(
            getLocalizedString(TextKey.ACCOUNT_PASSWORD_ROW_TITLE_PASSWORD),
            getLocalizedString(TextKey.ACCOUNT_PASSWORD_ROW_SUBTITLE_PASSWORD_NO_PASSWORD)
        )
        view?.setInfoText(getLocalizedString(TextKey.ACCOUNT_PASSWORD_INFO_NO_PASSWORD_LINK_SENT))
        view?.setButtonText(getLocalizedString(TextKey.ACCOUNT_PASSWORD_BUTTON_SEND_AGAIN_NO_PASSWORD_LINK_SENT))
    }

    private fun showHiddenPasswordReset() {
        view?.setPasswordRow(
            getLocalizedString(TextKey.ACCOUNT_PASSWORD_ROW_TITLE_PASSWORD),
            getLocalizedString(TextKey.ACCOUNT_PASSWORD_ROW_SUBTITLE_HIDDEN_PASSWORD)
        )
        view?.setButtonText(getLocalizedString(TextKey.ACCOUNT_PASSWORD_BUTTON_RESET))
    }

    /**
     * Differs from showNoPasswordLinkSent only in the row subtitle, which marks the password as
     * hidden.
     */
    private fun showHiddenPasswordLinkSent() {
        view?.setPasswordRow(
            getLocalizedString(TextKey.ACCOUNT_PASSWORD_ROW_TITLE_PASSWORD),
            getLocalizedString(TextKey.ACCOUNT_PASSWORD_ROW_SUBTITLE_HIDDEN_PASSWORD)
        )
        view?.setInfoText(getLocalizedString(TextKey.ACCOUNT_PASSWORD_INFO_NO_PASSWORD_LINK_SENT))
        view?.setButtonText(getLocalizedString(TextKey.ACCOUNT_PASSWORD_BUTTON_SEND_AGAIN_NO_PASSWORD_LINK_SENT))
    }

    // Without a view or an email there is nothing to navigate to
    private fun navigateToEstablishConfirmation() {
        // Args carries the email that the fragment's toBundle stores under KEY_EMAIL, which the
        // fragment's onCreate requires.
        navigator.navigateTo(
            RegistrationRoutes.signupRoute,
            AccountPasswordEstablishConfirmationFragment.Args(view?.getEmail() ?: return)
        )
    }
}
