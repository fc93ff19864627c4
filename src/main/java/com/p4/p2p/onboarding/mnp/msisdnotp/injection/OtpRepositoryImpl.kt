/*
 * Runs the porting OTP send and case-creation calls. Each is a replay(1) observable connected at
 * once, so the request starts without a subscriber, and a later subscriber still gets its last
 * value or its error. The latest observable of each kind is kept in otpSendResult or
 * verificationResult for re-subscription, and refresh() disconnects both and clears them. A
 * successful send is tracked in analytics, and a created case is applied to onboarding data before
 * it is emitted. HTTP errors are mapped by HttpErrorMapper.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.porting.verification.CaseCreateRequest
import com.p4.p2p.api.onboarding.porting.verification.OtpRequest
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import javax.inject.Inject

class OtpRepositoryImpl : MsisdnOtpRepository {

    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    @Inject
    lateinit var analytics: AnalyticsTracker

    override var otpSendResult: Observable<Void>? = null
        private set
    /**
     * This is the handle returned by connect(). Unsubscribing it disconnects the upstream call.
     */
    private var otpSendSubscription: Subscription? = null

    override var verificationResult: Observable<Account>? = null
        private set
    private var verificationSubscription: Subscription? = null

    override fun sendOtp(msisdn: String): Observable<Void> {
        // Replayed and connected right away so a re-attached view still gets the result
        val observable = onboardingRetrofitService.postOtp(OtpRequest(msisdn))
            .doOnNext { analytics.trackSuccess(AnalyticsTracker.SuccessEvent.OTP) }
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { httpExceptionHandler.mapError(it) }
            .replay(1)
        otpSendResult = observable
        // Starting a new send disconnects the previous one, so only the latest request stays live.
        otpSendSubscription?.unsubscribe()
        otpSendSubscription = observable.connect()
        return observable
    }

    override fun verifyOtp(msisdn: String, otp: String, type: String): Observable<Account> {
        // applyOnboardingData runs even when no one is subscribed, because the connection keeps
        // the call running.
        val observable = onboardingRetrofitService.postCase(CaseCreateRequest(otp, msisdn, type))
            .subscribeOn(Schedulers.io())
            .doOnNext { onboardingDataPersistor.applyOnboardingData(it) }
            .onErrorResumeNext { httpExceptionHandler.mapError(it) }
            .replay(1)
        verificationResult = observable
        verificationSubscription?.unsubscribe()
        // Any earlier verification is disconnected before this one connects.
        verificationSubscription = observable.connect()
        return observable
    }

    override fun refresh() {
        cancelOtpSend()
        cancelVerification()
    }

    /**
     * Clearing the result as well means the presenter's onResume finds nothing to re-subscribe to.
     */
    private fun cancelOtpSend() {
        otpSendSubscription?.unsubscribe()
        otpSendSubscription = null
        otpSendResult = null
    }

    private fun cancelVerification() {
        verificationSubscription?.unsubscribe()
        verificationSubscription = null
        verificationResult = null
    }
}
