/*
 * Drives the porting OTP screen: it fills the view with localized texts for the stored porting
 * number, sends or resends the code, verifies it and then moves on to the next onboarding
 * checkpoint. The repository starts each request and keeps its replayed result. The presenter
 * subscribes on the main thread, drops its subscriptions on pause and re-subscribes on resume to
 * whatever result the repository still holds. Every success and error handler unsubscribes and
 * calls repository.refresh(), so a handled result is not delivered again on the next resume. The
 * latest checkpoint from checkpointState is cached while a view is attached and is read when
 * navigating.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.BaseApiFailure
import com.p4.p2p.api.FormField
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.porting.PortingType
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatPhoneNumber
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.MiscNavigationActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.OrderedNumberHandler
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Seconds that scheduleDelayed waits before running its action. The same delay applies to the
 * resend prompt and to checkpoint navigation.
 */
private const val AFTER_OTP_RESEND_DELAY_IN_SEC = 2

class MsisdnOtpPresenterImpl : BasePresenter<MsisdnOtpView>(),
        MsisdnOtpPresenter {

    @Inject
    lateinit var repository: MsisdnOtpRepository

    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    @Inject
    lateinit var chosenNumberState: OrderedNumberHandler

    @Inject
    lateinit var checkpointMapper: CheckpointMapper

    @Inject
    lateinit var responseErrorHandler: ErrorHandler

    @Inject
    lateinit var checkpointState: OnboardingStateHandler

    /**
     * These two subscriptions listen to the repository's replayed send and verification streams.
     * Each is cleared on pause and after its result is handled, and re-created on resume if the
     * repository still has a result.
     */
    private var otpSendSubscription: Subscription? = null
    private var verificationSubscription: Subscription? = null
    /**
     * Holds the single pending delayed action for both scheduleShowPrompt and
     * scheduleCheckpointNavigation, whatever its name suggests.
     */
    private var resendSubscription: Subscription? = null
    private var viewSubscription: Subscription? = null

    /**
     * Latest checkpoint emitted by checkpointState. While it is null, navigateCheckpoint passes
     * empty strings to the mapper.
     */
    private var checkpointInfo: Checkpoint? = null

    override fun getScreenEvent() = AnalyticsTracker.Screen.MSISDN_OTP

    override fun isTimeTrackingEnabled() = true

    override fun attachView(view: MsisdnOtpView, firstAttach: Boolean) {
        super.attachView(view, firstAttach)
        // Keeps checkpointInfo current for as long as the view is attached. This subscription is
        // released in detachView.
        viewSubscription = checkpointState.primaryObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { checkpointInfo = it }
    }

    override fun onResume() {
        super.onResume()
        // Re-attach to requests that are still running or already finished
        subscribeToOtpSend()
        subscribeToVerification()
    }

    /**
     * Only the presenter's listeners are cancelled here. The repository holds its own connection,
     * so a pending request keeps running and onResume can pick up its result.
     */
    override fun onPause2() {
        super.onPause2()
        cancelOtpSend()
        cancelVerification()
        cancelResend()
    }

    override fun detachView(keepView: Boolean, keepState: Boolean) {
        super.detachView(keepView, keepState)
        viewSubscription?.unsubscribe()
        viewSubscription = null
        // When the screen finishes, the repository cancels pending requests and forgets their cached
        // results.
        if (!keepView) {
            repository.refresh()
        }
    }

    override fun onViewCreated() {
        view?.let { view ->
            view.setHeadline(getLocalizedString(TextKey.MNP_OTP_HEADLINE))

            // The code swaps every literal "%s" in the text for the formatted number. It does not
            // use String.format, so no other placeholder is filled.
            view.setInfoText(getLocalizedString(TextKey.MNP_OTP_INFO)
                    .replace("%s", formatPhoneNumber(onboardingPersistence.mnpNumber)))

            configuration.getValidators(FieldPath.OTP).let { validators ->
                view.setOtpField(
                        getLocalizedString(TextKey.MNP_OTP_TEXT_FIELD_TITLE),
                        getLocalizedString(TextKey.MNP_OTP_TEXT_FIELD_HINT),
                        validators
                )
            }

            view.setMainButtonText(getLocalizedString(TextKey.MNP_OTP_BUTTON_MAIN))
            view.setSecondaryButtonText(getLocalizedString(TextKey.MNP_OTP_BUTTON_TEXT))

            view.setSuccessHeadline(getLocalizedString(TextKey.SUCCESS_MSISDN_OTP_HEADLINE))
            view.setSuccessRetryHeadline(getLocalizedString(TextKey.SUCCESS_MSISDN_OTP_RETRY_HEADLINE))

            view.setPortTypeErrorHeadline(getLocalizedString(TextKey.MSISDN_MNP_PORT_TYPE_ERROR_HEADLINE))
            view.setPortTypeErrorButton(getLocalizedString(TextKey.MSISDN_MNP_PORT_TYPE_ERROR_BUTTON_MAIN))

            // The error info text is picked once, from the stored case type. UNKNOWN leaves the
            // info empty.
            val portingType = PortingType.fromValue(onboardingPersistence.mnpCaseType)
            val portTypeErrorText = when (portingType) {
                PortingType.MIGRATION -> getLocalizedString(TextKey.MSISDN_MNP_PORT_TYPE_ERROR_INFO_MIGRATION)
                PortingType.BETWEEN_OPERATORS -> getLocalizedString(TextKey.MSISDN_MNP_PORT_TYPE_ERROR_INFO_BETWEEN_OPERATORS)
                PortingType.UNKNOWN -> ""
            }

            view.setPortTypeErrorInfo(portTypeErrorText)
        }
    }

    override fun navigateNext() {
        navigator.navigate(MiscNavigationActions.msisdnMethodAction)
    }

    override fun dismiss() {
        navigator.navigate(MiscNavigationActions.popBackAction)
    }

    /**
     * Nothing happens without a view or with an invalid code. Otherwise the stored number, the
     * entered code and the case type go to the repository.
     */
    override fun submitOtp() {
        view?.let { view ->
            if (view.isOtpValid()) {
                view.showVerifying()
                subscribeVerification(repository.verifyOtp(onboardingPersistence.mnpNumber, view.otpCode, onboardingPersistence.mnpCaseType))
            }
        }
    }

    override fun navigateCheckpoint() {
        // With no checkpoint known, both values are empty strings. When the mapper finds no action
        // for them, nothing navigates and the screen stays.
        val checkpointType = checkpointInfo?.next ?: ""
        val checkpointTrack = checkpointInfo?.track ?: ""
        val checkpointAction = checkpointMapper.getCheckpointAction(checkpointType, checkpointTrack)

        checkpointAction?.let {
            // Both steps run only when an action was found: the pop first, then the checkpoint
            // action.
            navigator.navigate(MiscNavigationActions.popBackAction)
            navigator.navigate(checkpointAction)
        }
    }

    /**
     * The repository replaces any earlier send with this one. Its result arrives through the same
     * handlers as a re-attached send.
     */
    override fun resendOtp() {
        view?.showResendLoading()
        subscribeOtpSend(repository.sendOtp(onboardingPersistence.mnpNumber))
    }

    override fun scheduleCheckpointNavigation() {
        scheduleDelayed {
            navigateCheckpoint()
        }
    }

    override fun scheduleShowPrompt() {
        scheduleDelayed {
            view?.showResendPrompt()
        }
    }

    /**
     * Both fresh requests and the replayed request from onResume come through here. Results are
     * observed on the main thread so the handlers can touch the view.
     */
    private fun subscribeOtpSend(sendSingle: Observable<Void>) {
        otpSendSubscription = sendSingle
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onOtpResent() },
                { error -> handleOtpError(error) }
            )
    }

    /**
     * Refreshing clears the cached result. Without it, the next onResume would replay the success
     * and show it again.
     */
    private fun onOtpResent() {
        cancelOtpSend()
        repository.refresh()
        view?.let {
            it.hideLoading()
            it.showResendSuccess()
        }
    }

    private fun handleOtpError(error: Throwable) {
        cancelOtpSend()
        repository.refresh()
        view?.let {
            it.hideLoading()
            responseErrorHandler.showError(it, error)
        }
    }

    private fun subscribeVerification(verificationSingle: Observable<Account>) {
        verificationSubscription = verificationSingle
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data -> handleVerificationSuccess(data) },
                { error -> handleVerificationError(error) }
            )
    }

    private fun handleVerificationSuccess(accountInfo: Account) {
        cancelVerification()
        repository.refresh()

        // The transferred number goes to chosenNumberState. It is an empty string when the account
        // has no msisdn or no transferred value.
        chosenNumberState.submitNumber(accountInfo.msisdn?.transferred ?: "")

        view?.let {
            it.hideLoading()
            it.showVerificationSuccess()
        }
    }

    private fun handleVerificationError(error: Throwable) {
        cancelVerification()
        repository.refresh()
        view?.let {
            it.hideLoading()

            // A 409 port-type conflict gets its own screen. Other errors go through the mapper:
            // errors for the OTP field show on that field, and anything else becomes a message.
            if (error.isPortTypeError()) {
                it.showPortTypeError()
            } else {
                responseErrorHandler.showErrorWithMapper(it, error) { field, message ->
                    when (FormField.fromValue(field)) {
                        FormField.OTP -> it.showOtpError(message)
                        else -> it.showMessage(message)
                    }
                }
            }
        }
    }

    /**
     * A new call cancels the pending one. For example, scheduleShowPrompt followed by
     * scheduleCheckpointNavigation within two seconds runs only the navigation, two seconds after
     * the second call. onPause2 also cancels it, and nothing reschedules it on resume.
     */
    private fun scheduleDelayed(doOnDelay: () -> Unit) {
        resendSubscription?.unsubscribe()

        // The emitted value is ignored and serves only to carry the delay. The observeOn that
        // follows lets the action use the view on the main thread.
        resendSubscription = Observable.just(1)
            .delay(AFTER_OTP_RESEND_DELAY_IN_SEC.toLong(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { doOnDelay() }
            .subscribe()
    }

    private fun cancelOtpSend() {
        otpSendSubscription?.unsubscribe()
        otpSendSubscription = null
    }

    private fun cancelVerification() {
        verificationSubscription?.unsubscribe()
        verificationSubscription = null
    }

    private fun cancelResend() {
        resendSubscription?.unsubscribe()
        resendSubscription = null
    }

    /**
     * The repository has a result here only while a request is pending or finished but not yet
     * handled, since every handler refreshes it.
     */
    private fun subscribeToOtpSend() {
        repository.otpSendResult?.let { subscribeOtpSend(it) }
    }

    private fun subscribeToVerification() {
        repository.verificationResult?.let { subscribeVerification(it) }
    }

    // The backend rejects a case whose porting type does not match the number
    private fun Throwable.isPortTypeError() = this is BaseApiFailure &&
            status == 409 &&
            errorCode == "IncorrectPortinType"

    companion object
}
