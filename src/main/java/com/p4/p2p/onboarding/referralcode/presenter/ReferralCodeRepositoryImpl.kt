package com.p4.p2p.onboarding.referralcode.presenter

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.referral.ReferralRequest
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers
import javax.inject.Inject

class ReferralCodeRepositoryImpl : ReferralCodeRepository {

    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    /**
     * replay(1) keeps the single response, so a later subscriber, for example after onResume,
     * still receives it.
     */
    private var submitCheckCache: ConnectableObservable<Account>? = null
    private var submitCheckSubscription: Subscription? = null

    private var skipCheckCache: ConnectableObservable<Account>? = null
    private var skipCheckSubscription: Subscription? = null

    override fun submitReferralCode(referralCode: String): Observable<Account>? {
        // Each call starts a new request and replaces the cached one. Responses are persisted
        // before caching, and errors are mapped by httpExceptionHandler.
        submitCheckCache = onboardingRetrofitService
            .referralCode(ReferralRequest(referralCode))
            .subscribeOn(Schedulers.io())
            .doOnNext(SaveSubmitResponseAction(this))
            .onErrorResumeNext(MapSubmitErrorFunc(this))
            .replay(1)
        // connect() starts the request right away, with or without subscribers; refresh() uses
        // this subscription to cancel it.
        submitCheckSubscription?.unsubscribe()
        submitCheckSubscription = submitCheckCache?.connect()

        return submitCheckCache
    }

    override fun getCachedCheck(): Observable<Account>? {
        return submitCheckCache
    }

    override fun skipReferralCode(): Observable<Account>? {
        // Skipping submits this fixed code instead of a user-entered one
        skipCheckCache = onboardingRetrofitService
            .referralCode(ReferralRequest("h8sfjb74jg7ur2dfhf"))
            .subscribeOn(Schedulers.io())
            .doOnNext(SaveSkipResponseAction(this))
            .onErrorResumeNext(MapSkipErrorFunc(this))
            .replay(1)
        skipCheckSubscription?.unsubscribe()
        skipCheckSubscription = skipCheckCache?.connect()

        return skipCheckCache
    }

    override fun getCachedSkip(): Observable<Account>? {
        return skipCheckCache
    }

    /**
     * Cancels both requests and forgets their results, so getCachedCheck and getCachedSkip return
     * null.
     */
    override fun refresh() {
        submitCheckSubscription?.unsubscribe()
        submitCheckSubscription = null
        submitCheckCache = null
        
        skipCheckSubscription?.unsubscribe()
        skipCheckSubscription = null
        skipCheckCache = null
    }
}
