/*
 * Drives the manual login screen. It fills the view with localized texts and configured
 * validators, hashes the password, starts a login through the repository, and turns the result
 * into navigation or an error display. Login subscriptions live in a composite that is cleared on
 * pause, and onResume resubscribes to the repository's cached result, so a login started before a
 * pause is still handled on screen. While a view is attached, onboarding checkpoint updates are
 * stored for navigateToCheckpoint.
 */
package com.p4.p2p.login.auth

import com.p4.resources.R
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.config.TextKey
import com.p4.p2p.config.FieldPath
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.ExitAction
import com.p4.p2p.navigation2.LoginMethodAltAction
import com.p4.p2p.navigation2.OpenRegistrationManuallyAction
import com.p4.p2p.navigation2.RouteRegistry
import com.p4.p2p.navigation2.ResetPasswordTargets
import com.p4.p2p.onboarding.resetpasswordprovideemail.ResetPasswordProvideEmailFragment
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.i.content.ContentSuccessFragment
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.Sha256Hasher
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.offer.CheckpointHandler
import com.p4.p2p.utils.plusAssign
import rx.Subscription
import rx.subscriptions.CompositeSubscription as SubscriptionCollector

class LoginPresenterImpl : LoginPresenter, BasePresenter<LoginView>() {

    /**
     * These dependencies are assigned after construction; reading any of them before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loginRepository: LoginRepository
    lateinit var hashUtils: Sha256Hasher
    lateinit var simDeliveryCheckpointHandler: CheckpointHandler
    lateinit var checkpointState: OnboardingStateHandler
    lateinit var checkpointMapper: CheckpointMapper
    lateinit var responseErrorHandler: ErrorHandler

    /**
     * This is created on each attachView, then unsubscribed and set to null on detachView.
     */
    private var checkpointSubscription: Subscription? = null
    /**
     * Holds the latest checkpoint written by OnboardingDataAction; while it is null,
     * navigateToCheckpoint falls back to default step and track values.
     */
    internal var onboardingData: Checkpoint? = null
    /**
     * Holds the login subscriptions; clear() unsubscribes them but leaves the composite usable, so
     * onResume can add new ones.
     */
    private val compositeSubscription = SubscriptionCollector()

    override fun getScreenEvent() = AnalyticsTracker.Screen.LOGIN_MANUALLY

    override fun onResume() {
        super.onResume()
        // The repository's result is replayed, so the last emission is delivered again and a login
        // that finished while paused is still handled; when no login is pending the result is null
        // and nothing happens.
        loginRepository.getLoginResult()?.let(this::subscribeToLogin)
    }

    override fun onPause2() {
        super.onPause2()
        // Only this screen's subscribers are dropped; the repository's own connection keeps the
        // login request running.
        compositeSubscription.clear()
    }

    override fun onViewCreated() {
        view?.setTitle(getLocalizedString(TextKey.LOGIN_MANUALLY_TITLE))
        view?.showEmailField(getLocalizedString(TextKey.LOGIN_MANUALLY_TEXT_FIELD_HINT_EMAIL),
                getLocalizedString(TextKey.LOGIN_MANUALLY_TEXT_FIELD_TITLE_EMAIL),
                configuration.getValidators(FieldPath.EMAIL))
        view?.showPasswordField(getLocalizedString(TextKey.LOGIN_MANUALLY_TEXT_FIELD_HINT_PASSWORD),
                getLocalizedString(TextKey.LOGIN_MANUALLY_TEXT_FIELD_TITLE_PASSWORD),
                configuration.getValidators(FieldPath.PASSWORD))
        view?.setLoginButtonText(getLocalizedString(TextKey.LOGIN_MANUALLY_BUTTON_MAIN));

        view?.setRegisterButtonText(getLocalizedString(TextKey.LOGIN_MANUALLY_BUTTON_TEXT_REGISTER))
        view?.setResetButtonText(getLocalizedString(TextKey.LOGIN_MANUALLY_BUTTON_TEXT_RESET))
    }

    override fun navigateToCheckpoint() {
        // With no checkpoint received, this resolves to the REFERRAL_CODE step on the NEW order
        // track.
        val action = checkpointMapper.getCheckpointAction(onboardingData?.next
                ?: "REFERRAL_CODE",
                onboardingData?.track ?: OrderType.NEW.value)
        // The registration method choice is replaced by the e-mail registration here
        val target = if (action == RouteRegistry.openRegistrationMethod) OpenRegistrationManuallyAction else action
        // A null action means no navigation happens.
        target?.let { navigator.navigate(it) }
    }

    /**
     * Forwards the view's navigation data, which is null when no view is attached.
     */
    override fun openNextScreen() = navigator.navigate(LoginMethodAltAction::navigate, view?.navigationData)

    /**
     * The reset screen is pre-filled with the typed e-mail, or with an empty string when no view
     * is attached.
     */
    override fun openResetPassword() = navigator
            .navigate(ResetPasswordTargets.resetTarget, ResetPasswordProvideEmailFragment.EmailArguments(view?.getEmail().orEmpty()))

    override fun attachView(view: LoginView, firstAttach: Boolean) {
        super.attachView(view, firstAttach)

        // Checkpoint updates are moved to the main thread before onboardingData is written, so the
        // presenter's field is only set there.
        checkpointSubscription = checkpointState
                .primaryObservable
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(OnboardingDataAction(this))

    }

    private fun subscribeToLogin(loginObservable: rx.Observable<Pair<Account, LoginResponse>>) {
        // Each result first goes through the SIM delivery checkpoint wrapper, then reaches the
        // success or error handler on the main thread; keeping the subscription lets onPause2 drop
        // it.
        compositeSubscription += (loginObservable.flatMap(LoginResultMapper(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(LoginSuccessAction(this), LoginErrorAction(this)))
    }

    internal fun handleLoginSuccess(result: Pair<Account, LoginResponse>) {
        view?.hideLoading()
        // The account's checkpoint decides where the success screen leads; if it is missing, the
        // next step and track are sent as empty strings.
        result
                .first
                .checkpoint
                .let {
                    navigator.navigate(ExitAction::navigate,
                            ContentSuccessFragment.ContentArgs(getLocalizedString(TextKey.SUCCESS_LOGIN_HEADLINE),
                                    R.drawable.v_ok, it?.next ?: "", it?.track ?: ""))
                }
    }

    /**
     * With no view attached this does nothing and returns null; otherwise field-level errors are
     * routed through FieldErrorHandler.
     */
    internal fun handleLoginError(e: Throwable) = view?.let { view ->
        view.hideLoading()
        responseErrorHandler.showErrorWithMapper(view, e, FieldErrorHandler(view, this, e))
    }

    override fun detachView(firstDetach: Boolean, destroyed: Boolean) {
        super.detachView(firstDetach, destroyed)
        // The checkpoint subscription is released on every detach.
        checkpointSubscription?.unsubscribe()
        checkpointSubscription = null

        // When firstDetach is false, the repository cancels and forgets its cached login, so a
        // later onResume finds nothing to resubscribe to.
        if (!firstDetach) {
            loginRepository.refresh()
        }
    }

    override fun loginWithCredentials(email: String, password: String) {
        // The view is copied to a local so that the null check and the later calls all use the
        // same instance.
        val view = this.view
        // If no view is attached or the input fails validation, no request is made and loading is
        // not shown.
        if (view != null && view.isInputValid()) {
            // Only the hashUtils digest of the password reaches the repository, never the plain
            // text.
            val hash = hashUtils.sha256Hex(password)
            view.showLoading()
            // Each call starts a new request and adds a new subscription; subscriptions already in
            // the composite stay in place.
            loginRepository
                    .loginWithEmail(email, hash)
                    .let(this::subscribeToLogin)
        }
    }


}
