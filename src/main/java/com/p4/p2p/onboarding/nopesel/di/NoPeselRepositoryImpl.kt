/*
 * Sends the identity number to the onboarding service and keeps the outcome in a connectable
 * observable that replays it. Because of this, a presenter that subscribes later still receives
 * the last account or error. submit starts the request at once, and refresh cancels it and forgets
 * the result.
 */
package com.p4.p2p.onboarding.nopesel.di

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.identifier.IdentityNumberRequest
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

class NoPeselRepositoryImpl : NoPeselRepository {
    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    /**
     * Null before the first submit and after refresh. observeResult returns this field directly,
     * so it returns null in those cases.
     */
    private var resultSubject: ConnectableObservable<Account>? = null
    private var subscription: Subscription? = null

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        resultSubject = null
    }

    override fun observeResult(): ConnectableObservable<Account>? {
        return resultSubject
    }

    override fun submit(value: String, identityNumberType: String): Observable<Account>? {
        // The request runs on the io scheduler. Each account is handed to the persistor before
        // subscribers see it, an error is replaced by the observable from mapError, and replay(1)
        // keeps the most recent item for late subscribers.
        resultSubject = onboardingRetrofitService.identityNumber(
            IdentityNumberRequest(identityNumberType, value)
        ).subscribeOn(Schedulers.io())
            .doOnNext { onboardingDataPersistor.applyOnboardingData(it) }
            .onErrorResumeNext { throwable -> httpExceptionHandler.mapError(throwable) }
            .replay(1)

        // connect starts the request even when nobody is subscribed yet. Before that, the
        // connection from the previous submit is cancelled, so only the newest request keeps
        // running.
        subscription?.unsubscribe()
        subscription = resultSubject?.connect()
        return resultSubject
    }
}
