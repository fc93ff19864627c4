/*
 * Drives the manual registration screen: when the view is created it fills each form field with a
 * localized hint, title and validators, and register() hashes the password and hands the form to
 * RegistrationRepository. The repository keeps the request running and replays its result, so the
 * presenter only subscribes. Subscriptions are dropped in onPause2 and made again from
 * registrationResult in onResume, so a result that arrives while paused still reaches the screen.
 * Success and failure both refresh the repository before acting, so a replayed result is handled
 * once. Success then navigates to the marketing permission offer, and failure maps server errors
 * onto the form fields.
 */
package com.p4.p2p.onboarding.registrationmanually.di

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.FormField
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.trimToNineDigits
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.LinkKey
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.MnpFlowActions
import com.p4.p2p.navigation2.RouteActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.permissionmarketingoffer.PermissionMarketingOfferFragment
import com.p4.p2p.presenter.UrlRoutingPresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.Sha256Hasher
import com.p4.p2p.utils.plusAssign
import com.p4.p2p.utils.prefs.LoginValidator
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import rx.Observable

class RegistrationManuallyPresenterImpl : UrlRoutingPresenter<RegistrationManuallyView>(),
        RegistrationManuallyPresenter {

    @Inject
    internal lateinit var registrationRepository: RegistrationRepository

    @Inject
    internal lateinit var hashUtils: Sha256Hasher

    @Inject
    internal lateinit var responseErrorHandler: ErrorHandler

    @Inject
    internal lateinit var onboardingPersistence: UserDataPrefs

    @Inject
    internal lateinit var developerPersistence: LoginValidator

    /**
     * Holds the screen's subscriptions to the registration stream; clearing it in onPause2 stops
     * delivery but does not cancel the request, which the repository owns.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * Checkpoint from the last successful registration; openPermissionOffer does nothing while it
     * is null.
     */
    private var user: Checkpoint? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.REGISTRATION_MANUALLY
    }

    override fun onResume() {
        super.onResume()

        // Picks up a registration the repository still holds, such as one started before the last
        // pause; replay(1) delivers its result even if it has already finished.
        loadRegistrationResult()
    }

    override fun onPause2() {
        super.onPause2()

        subscriptions.clear()
    }

    override fun onViewCreated() {
        val localisationView = view

        localisationView?.showEmailField(
                getLocalizedString(TextKey.REGISTRATION_MANUALLY_TEXT_FIELD_HINT_EMAIL),
                getLocalizedString(TextKey.REGISTRATION_MANUALLY_TEXT_FIELD_TITLE_EMAIL),
                configuration.getValidators(FieldPath.EMAIL)
        )

        localisationView?.showFirstNameField(
                getLocalizedString(TextKey.REGISTRATION_MANUALLY_TEXT_FIELD_HINT_FIRST_NAME),
                getLocalizedString(TextKey.REGISTRATION_MANUALLY_TEXT_FIELD_TITLE_FIRST_NAME),
                configuration.getValidators(FieldPath.FIRST_NAME)
        )

        localisationView?.showLastNameField(
                getLocalizedString(TextKey.REGISTRATION_MANUALLY_TEXT_FIELD_HINT_LAST_NAME),
                getLocalizedString(TextKey.REGISTRATION_MANUALLY_TEXT_FIELD_TITLE_LAST_NAME),
                configuration.getValidators(FieldPath.LAST_NAME)
        )

        localisationView?.showPasswordField(
                getLocalizedString(TextKey.REGISTRATION_MANUALLY_TEXT_FIELD_HINT_PASSWORD),
                getLocalizedString(TextKey.REGISTRATION_MANUALLY_TEXT_FIELD_TITLE_PASSWORD),
                configuration.getValidators(FieldPath.PASSWORD)
        )

        // Unlike the other fields, the phone uses optional validators, and the repository later
        // sends a blank phone to the server as null.
        localisationView?.showPhoneField(
                getLocalizedString(TextKey.REGISTRATION_MANUALLY_TEXT_FIELD_HINT_PHONE),
                getLocalizedString(TextKey.REGISTRATION_MANUALLY_TEXT_FIELD_TITLE_PHONE),
                configuration.getOptionalValidators(FieldPath.OPTIONAL_PHONE_NUMBER)
        )

        localisationView?.setTitle26(getLocalizedString(
                TextKey.REGISTRATION_MANUALLY_TITLE)
        )

        localisationView?.setMainButtonText(getLocalizedString(
                TextKey.REGISTRATION_MANUALLY_BUTTON_MAIN)
        )

        localisationView?.setButtonText(getLocalizedString(
                TextKey.REGISTRATION_MANUALLY_BUTTON_TEXT)
        )

        localisationView?.setConsentInfo(getLocalizedString(
                TextKey.REGISTRATION_MANUALLY_CONSENT_INFO)
        )

        localisationView?.setRodoInfo(getLocalizedString(
                TextKey.REGISTRATION_MANUALLY_RODO_INFO)
        )
    }

    override fun onChatReady() {
        // Explicitly picks the implementation inherited through RegistrationManuallyPresenter.
        super<RegistrationManuallyPresenter>.onChatReady()
    }

    override fun onRetry() {
        super<RegistrationManuallyPresenter>.onRetry()
    }

    override fun openRodoPolicy() {
        openUrlByKey(LinkKey.URL_APP_RODO)
    }

    override fun openLoginScreen() {
        navigator.navigate(MnpFlowActions.loginMethodAction, RouteActions.Route.REGISTRATION_MANUALLY)
    }

    override fun openRegistration() {
        navigator.navigate(MnpFlowActions.registrationMethodAction, RouteActions.Route.REGISTRATION_MANUALLY)
    }

    override fun register() {
        val localisationView = view

        localisationView?.let {
            // An invalid form leaves the screen untouched and sends no request.
            if (localisationView.isFormValid()) {
                // The UI stays disabled until onRegisterResponse or handleRegisterError enables it
                // again.
                localisationView.disableUi()
                localisationView.clearErrors()

                // The raw phone is stored here, while the request gets the value cut by
                // trimToNineDigits.
                onboardingPersistence.contactPhoneNumber = it.getPhone()

                // Only the SHA-256 hex of the password is sent; the plain password stays in the
                // view until the success path reads it again.
                val registerResult = registrationRepository.registerUser(
                        it.getName(),
                        it.getSurname(),
                        it.getEmail(),
                        hashUtils.sha256Hex(it.getPassword()),
                        trimToNineDigits(it.getPhone())
                )

                registerResult?.let {
                    subscribeTo(registerResult)
                }
            }
        }
    }

    private fun loadRegistrationResult() {
        val registerResult = registrationRepository.registrationResult

        registerResult?.let {
            subscribeTo(it)
        }
    }

    override fun detachView(keepView: Boolean, keepState: Boolean) {
        super.detachView(keepView, keepState)

        // The held registration survives a detach only when the view is kept; when the screen
        // really finishes it is dropped.
        if (!keepView) {
            registrationRepository.refresh()
        }
    }

    private fun onRegisterResponse(response: Account) {
        // Dropping the held result first stops onResume from replaying this success and navigating
        // a second time.
        registrationRepository.refresh()

        // Reads the email and password back from the view, with an empty string when the view is
        // detached.
        developerPersistence.getEmailAction(view?.getEmail() ?: "")
        developerPersistence.getPasswordAction(view?.getPassword() ?: "")

        user = response.checkpoint

        view?.let {
            it.enableUi()
            it.clearFocus()
        }
        openPermissionOffer()
    }

    private fun openPermissionOffer() {
        user?.let {
            // A missing track becomes an empty string, and next is passed through as it is.
            val track = it.track ?: ""
            val args = PermissionMarketingOfferFragment.Args(it.next, track)
            navigator.navigate(MnpFlowActions.permissionMarketingOfferAction, args)
        }
    }

    /**
     * Results are delivered on the Android main thread because both callbacks touch the view.
     */
    private fun subscribeTo(result: Observable<Account>) {
        val subscription = result
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> onRegisterResponse(response) },
                        { error -> handleRegisterError(error) }
                )

        subscriptions += subscription
    }

    private fun handleRegisterError(error: Throwable) {
        // Refreshing drops the cached error, so onResume does not show it again.
        registrationRepository.refresh()

        val localisationView = view

        localisationView?.let {
            it.enableUi()
            it.clearFocus()
            // For each field and message the handler passes, a known FormField shows its message
            // on that input, and any other value goes to showMessage as a general message.
            responseErrorHandler.showErrorWithMapper(it, error) { field, message ->
                when (FormField.fromValue(field)) {
                    FormField.FIRST_NAME -> it.showFirstNameError(message)
                    FormField.LAST_NAME -> it.showLastNameError(message)
                    FormField.EMAIL -> it.showEmailError(message)
                    FormField.PHONE_NUMBER -> it.showPhoneError(message)
                    FormField.PASSWORD -> it.showPasswordError(message)
                    else -> it.showMessage(message)
                }
            }
        }
    }

}
