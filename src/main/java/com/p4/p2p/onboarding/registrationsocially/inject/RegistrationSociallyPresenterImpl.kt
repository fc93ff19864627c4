/*
 * Drives the social registration form, from filling its fields to sending the request and routing
 * the reply. onViewCreated fills the fields from persisted onboarding data and applies the
 * configured validators. attachView then picks the registration method from whichever social token
 * is stored. submit sends the form and that token through the repository and observes the reply on
 * the main thread. Success keeps the account's checkpoint and opens the marketing permission
 * offer, while errors are shown against the matching fields. Subscriptions are cleared on pause
 * and rejoined on resume through the repository's registrationResult.
 */
package com.p4.p2p.onboarding.registrationsocially.inject

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.FormField
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.trimToNineDigits
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.LoginActions
import com.p4.p2p.navigation2.MnpFlowActions
import com.p4.p2p.navigation2.RouteActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.permissionmarketingoffer.PermissionMarketingOfferFragment
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.plusAssign
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import rx.Observable

class RegistrationSociallyPresenterImpl : BasePresenter<RegistrationSociallyView>(), RegistrationSociallyPresenter {

    /**
     * Holds every registration subscription so onPause2 can drop them all together; clear() leaves
     * the composite usable for later additions.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * The checkpoint from the last successful registration, read by openPermissionMarketing to
     * choose the next step.
     */
    private var registrationData: Checkpoint? = null

    lateinit var registrationRepository: RegistrationRepository

    lateinit var onboardingPersistence: UserDataPrefs

    /**
     * Set only by validateTokens during attachView, so submit must not run before a view is
     * attached.
     */
    private lateinit var method: RegistrationMethod

    lateinit var responseErrorHandler: ErrorHandler

    override fun getScreenEvent() = AnalyticsTracker.Screen.REGISTRATION_SOCIALLY

    override fun openSignUp() = navigator.navigate(LoginActions.pinLoginAction, RouteActions.Route.REGISTRATION_SOCIALLY)

    /**
     * Rejoins any registration the repository still exposes, because onPause2 unsubscribed from
     * it.
     */
    override fun onResume() {
        super.onResume()
        loadPendingRegistration()
    }

    override fun onPause2() {
        super.onPause2()
        subscriptions.clear()
    }

    /**
     * The stored values are pushed first, and then each field gets its hint, title and validators
     * from configuration. The phone field takes the optional validators, so it may be left empty.
     */
    override fun onViewCreated() {
        showPersistedEmail()
        showPersistedFirstName()
        showPersistedLastName()
        view?.showEmailField(
            getLocalizedString(TextKey.REGISTRATION_SOCIALLY_TEXT_FIELD_HINT_EMAIL),
            getLocalizedString(TextKey.REGISTRATION_SOCIALLY_TEXT_FIELD_TITLE_EMAIL), configuration.getValidators(FieldPath.EMAIL)
        )
        view?.showFirstNameField(
            getLocalizedString(TextKey.REGISTRATION_SOCIALLY_TEXT_FIELD_HINT_FIRST_NAME),
            getLocalizedString(TextKey.REGISTRATION_SOCIALLY_TEXT_FIELD_TITLE_FIRST_NAME), configuration.getValidators(FieldPath.FIRST_NAME)
        )
        view?.showLastNameField(
            getLocalizedString(TextKey.REGISTRATION_SOCIALLY_TEXT_FIELD_HINT_LAST_NAME),
            getLocalizedString(TextKey.REGISTRATION_SOCIALLY_TEXT_FIELD_TITLE_LAST_NAME), configuration.getValidators(FieldPath.LAST_NAME)
        )
        view?.showPhoneField(
            getLocalizedString(TextKey.REGISTRATION_SOCIALLY_TEXT_FIELD_HINT_PHONE),
            getLocalizedString(TextKey.REGISTRATION_SOCIALLY_TEXT_FIELD_TITLE_PHONE), configuration.getOptionalValidators(FieldPath.OPTIONAL_PHONE_NUMBER)
        )
        view?.showTitle(getLocalizedString(TextKey.REGISTRATION_SOCIALLY_TITLE))
        view?.showInfo(getLocalizedString(TextKey.REGISTRATION_SOCIALLY_INFO))
        view?.showMainButton(getLocalizedString(TextKey.REGISTRATION_SOCIALLY_BUTTON_MAIN))
        view?.showButtonText(getLocalizedString(TextKey.REGISTRATION_SOCIALLY_BUTTON_TEXT))
        view?.showConsentInfo(getLocalizedString(TextKey.REGISTRATION_SOCIALLY_CONSENT_INFO))
    }

    override fun openLogin() = navigator.navigate(LoginActions.loginAction)

    override fun attachView(view: RegistrationSociallyView, isFirstAttach: Boolean) {
        super.attachView(view, isFirstAttach)
        // Fails fast with IllegalStateException if both tokens or neither token is stored, before
        // the user can submit.
        validateTokens()
    }

    // Exactly one of the Facebook and Google tokens must be stored; it decides the registration method.
    private fun validateTokens() {
        if (onboardingPersistence.hasFacebookToken() && onboardingPersistence.hasGoogleToken())
            throw IllegalStateException("Both Facebook and Google token are present")

        if (!onboardingPersistence.hasFacebookToken() && !onboardingPersistence.hasGoogleToken())
            throw IllegalStateException("Any of Facebook nor Google token are present")

        // Only one branch can match here, because the checks above guarantee exactly one token.
        when {
            onboardingPersistence.hasFacebookToken() -> method = RegistrationMethod.FB
            onboardingPersistence.hasGoogleToken() -> method = RegistrationMethod.GOOGLE
        }
    }

    /**
     * Does nothing until a registration has succeeded. A missing track is passed as an empty
     * string.
     */
    private fun openPermissionMarketing() {
        registrationData?.apply {
            navigator.navigate(
                MnpFlowActions.permissionMarketingOfferAction,
                PermissionMarketingOfferFragment.Args(next, track ?: "")
            )
        }
    }

    private fun showPersistedEmail() = view?.showEmail(onboardingPersistence.email)

    private fun showPersistedFirstName() = view?.showFirstName(onboardingPersistence.firstName)

    private fun showPersistedLastName() = view?.showLastName(onboardingPersistence.lastName)

    private fun loadPendingRegistration() {
        registrationRepository.registrationResult?.let { subscribeRegistration(it) }
    }

    /**
     * The same path serves new requests and resumed ones, and each result re-enables the UI that
     * submit disabled.
     */
    private fun subscribeRegistration(registration: Observable<Account>) {
        val subscription = registration.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onRegistrationSuccess(it) }, { onRegistrationError(it) })
        subscriptions += subscription
    }

    /**
     * The checkpoint is stored before navigation, because openPermissionMarketing reads it.
     */
    private fun onRegistrationSuccess(account: Account) {
        registrationData = account.checkpoint
        view?.enableUi()
        view?.showContent()
        openPermissionMarketing()
    }

    /**
     * When no view is attached the error is dropped without being shown.
     */
    private fun onRegistrationError(throwable: Throwable) {
        val view = view
        if (view != null) {
            view.enableUi()
            view.showContent()
            // The mapper routes each server field error to its input. For example, a message for
            // FormField.EMAIL appears under the email field, and any field that does not match
            // goes to the general message sink.
            responseErrorHandler.showErrorWithMapper(view, throwable) { field, message ->
                when (FormField.Companion.fromValue(field)) {
                    FormField.EMAIL -> view.showEmailError(message)
                    FormField.FIRST_NAME -> view.showFirstNameError(message)
                    FormField.LAST_NAME -> view.showLastNameError(message)
                    FormField.PHONE_NUMBER -> view.showPhoneError(message)
                    else -> view.showMessage(message)
                }
            }
        }
    }

    /**
     * Nothing happens unless a view is attached and its own validation passes. The UI stays
     * disabled until onRegistrationSuccess or onRegistrationError runs.
     */
    override fun submit(email: String, name: String, surname: String, phone: String) {
        val view = view
        if (view != null && view.isValid()) {
            view.disableUi()
            view.showLoading()
            // Only the token of the chosen provider is sent, and the other one is null. The phone
            // is passed through trimToNineDigits first.
            when (method) {
                RegistrationMethod.GOOGLE -> requestRegistration(
                    name,
                    surname,
                    email,
                    null,
                    onboardingPersistence.googleToken,
                    trimToNineDigits(phone)
                )
                RegistrationMethod.FB -> requestRegistration(
                    name,
                    surname,
                    email,
                    onboardingPersistence.facebookToken,
                    null,
                    trimToNineDigits(phone)
                )
            }
        }
    }

    /**
     * If the repository returns null, nothing is subscribed.
     */
    private fun requestRegistration(firstName: String, lastName: String, email: String, facebookToken: String?, googleToken: String?, phone: String?) {
        registrationRepository.register(firstName, lastName, email, facebookToken, googleToken, phone)
            ?.let { subscribeRegistration(it) }
    }

    override fun detachView(isChangingConfig: Boolean, isFinishing: Boolean) {
        super.detachView(isChangingConfig, isFinishing)
        // A detach caused by a configuration change, such as a rotation, does not refresh the
        // repository.
        if (!isChangingConfig) registrationRepository.refresh()
    }
}
