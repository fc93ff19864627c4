/*
 * Drives the screen where the user types a phone number or asks for a new random one. On resume it
 * subscribes to any pending fetch or OTP-send observable that the two repositories still hold. On
 * pause it drops both subscriptions. A successful OTP send stores the typed number in
 * UserDataPrefs and navigates on, while a random-number result is mapped to a navigation target.
 * The OTP repository is refreshed after each OTP outcome, and both repositories are refreshed when
 * the view is detached without being kept.
 */
package com.p4.p2p.onboarding.mnp.msisdnmnp.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.trimToNineDigits
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.MnpTargets
import com.p4.p2p.navigation2.RouteRegistry
import com.p4.p2p.onboarding.mnp.msisdnotp.injection.MsisdnOtpRepository
import com.p4.p2p.onboarding.msisdnmethod.di.MsisdnMethodRepository
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.MsisdnLockMapper
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class MsisdnMnpPresenter : BasePresenter<MsisdnMnpView>(), MsisdnMnpActions {
    /**
     * Kept so onPause2 can cancel both requests; each is set back to null after unsubscribing, so
     * a repeated cancel does nothing.
     */
    private var randomSubscription: Subscription? = null
    private var otpSubscription: Subscription? = null

    /**
     * These lateinit fields are assigned from outside; reading any of them before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var msisdnMethodRepository: MsisdnMethodRepository

    lateinit var msisdnRandomResponseHandler: MsisdnLockMapper

    lateinit var msisdnOtpRepository: MsisdnOtpRepository

    lateinit var responseErrorHandler: ErrorHandler

    lateinit var onboardingPersistence: UserDataPrefs

    override fun onViewCreated() {
        view?.apply {
            setTitle16(getLocalizedString(TextKey.MSISDN_MNP_ENTER_NUMBER_TITLE))
            setInfo(getLocalizedString(TextKey.MSISDN_MNP_ENTER_NUMBER_INFO))
            setInputField(
                    getLocalizedString(TextKey.MSISDN_MNP_ENTER_NUMBER_TEXT_FIELD_TITLE),
                    getLocalizedString(TextKey.MSISDN_MNP_ENTER_NUMBER_TEXT_FIELD_HINT),
                    configuration.getValidators(FieldPath.PHONE_NUMBER)
            )
            setMainButton(getLocalizedString(TextKey.MSISDN_MNP_ENTER_NUMBER_BUTTON_MAIN))
            setTextButton(getLocalizedString(TextKey.MSISDN_MNP_ENTER_NUMBER_BUTTON_TEXT))
        }
    }

    override fun openMethodChoice() = navigator.navigate(MnpTargets.methodTarget)

    override fun getScreenEvent(): AnalyticsTracker.Screen? {
        return AnalyticsTracker.Screen.MSISDN_MNP
    }

    override fun isTimeTrackingEnabled(): Boolean {
        return true
    }

    override fun onPause2() {
        super.onPause2()
        unsubscribeRandom()
        unsubscribeOtp()
    }

    override fun submitMsisdn() {
        view?.apply {
            if (isNumberValid()) {
                clearErrors()
                // The OTP goes to the number trimmed to nine digits, while proceedToOtp later
                // stores the untrimmed text from the view.
                subscribeOtpResult(msisdnOtpRepository.sendOtp(trimToNineDigits(getPhoneNumber())))
            }
        }
    }

    override fun requestNewMsisdn() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.MSISDN_METHOD_NEW)
        view?.clearInput()
        // A null observable means no request is made, so the screen only clears its input.
        msisdnMethodRepository.msisdnRandom()?.let {
            subscribeRandomMsisdn(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Both calls attach to requests the repositories still hold from before a pause; a null
        // from either repository means nothing is pending.
        loadRandomMsisdn()
        requestOtp()
    }

    private fun requestOtp() {
        msisdnOtpRepository.otpSendResult?.let {
            subscribeOtpResult(it)
        }
    }

    private fun loadRandomMsisdn() {
        msisdnMethodRepository.fetchMsisdn()?.let {
            subscribeRandomMsisdn(it)
        }
    }

    private fun subscribeOtpResult(
            send: Observable<Void>
    ) {
        // Results are observed on the main thread because both callbacks touch the view and the
        // navigator.
        otpSubscription = send
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    proceedToOtp()
                }, {
                    showOtpError(it)
                })
    }

    private fun subscribeRandomMsisdn(
            msisdnRandom: Observable<MsisdnLockResult>
    ) {
        randomSubscription = msisdnRandom
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    applyRandomMsisdn(it)
                }, {
                    showRandomError(it)
                })
    }

    private fun showOtpError(e: Throwable) {
        // The OTP subscription and repository are reset on failure as well as on success, unlike
        // the random-number path, which leaves both as they are on error.
        unsubscribeOtp()
        msisdnOtpRepository.refresh()
        view?.apply {
            hideLoading()
            responseErrorHandler.showError(this, e)
        }
    }

    private fun showRandomError(e: Throwable) {
        view?.apply {
            hideLoading()
            responseErrorHandler.showError(this, e)
        }
    }

    private fun proceedToOtp() {
        unsubscribeOtp()
        msisdnOtpRepository.refresh()
        view?.apply {
            hideLoading()
            // The number is read before navigating, while the view is still attached.
            onboardingPersistence.mnpNumber = getPhoneNumber()
            navigator.navigate(MnpTargets.msisdnTarget)
        }
    }

    private fun applyRandomMsisdn(response: MsisdnLockResult) {
        // For example, if the mapper returns RouteRegistry.openMsisdnMnp, navigation goes to
        // MnpTargets.newTarget; if the mapper returns null, nothing is navigated.
        var target = msisdnRandomResponseHandler.mapMsisdnLockResponse(response)
        // Unavailable and retry results are redirected to the MNP target instead
        if (target == RouteRegistry.msisdnMethod || target == RouteRegistry.openMsisdnMnp) {
            target = MnpTargets.newTarget
        }
        target?.let {
            navigator.navigate(it)
        }
    }

    private fun unsubscribeOtp() {
        otpSubscription?.unsubscribe()
        otpSubscription = null
    }

    private fun unsubscribeRandom() {
        randomSubscription?.unsubscribe()
        randomSubscription = null
    }

    override fun detachView(keepView: Boolean, keepState: Boolean) {
        super.detachView(keepView, keepState)
        // Both repositories are refreshed only when the screen really finishes.
        if (!keepView) {
            // With keepView true the repositories keep their pending observables, so onResume can
            // attach to them again.
            msisdnMethodRepository.refresh()
            msisdnOtpRepository.refresh()
        }
    }
}
