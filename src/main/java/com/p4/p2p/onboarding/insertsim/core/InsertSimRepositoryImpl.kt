/*
 * Runs the SIM-inserted call and shares its result across subscribers. Each request runs on the IO
 * scheduler, records success and maps errors. It is replayed with a buffer of one and connected at
 * once, so the call runs even before anyone subscribes. A later subscriber, such as the presenter
 * after resume, gets the same Account without a second call. refresh drops both the connection and
 * the cached observable.
 */
package com.p4.p2p.onboarding.insertsim.core

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

class InsertSimRepositoryImpl : InsertSimRepository {
    @Inject
    lateinit var onboardingRetrofitService : OnboardingRetrofitService
    @Inject
    lateinit var httpExceptionHandler : HttpErrorMapper
    @Inject
    lateinit var onboardingDataPersistor : OnboardingResponseHandler
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Cached request returned by insertSimResult; null until simInserted runs and again after
     * refresh.
     */
    private var insertSimObservable : ConnectableObservable<Account>? = null
    private var subscription : Subscription? = null

    override fun refresh(){
        subscription?.unsubscribe()
        subscription = null
        insertSimObservable = null
    }

    override fun simInserted(): Observable<Account>? {
        val observable = onboardingRetrofitService.simInserted()
                .subscribeOn(Schedulers.io())
                .doOnNext(SimInsertedRecorder(this))
                .onErrorResumeNext(SimInsertedErrorMapper(this))
                .replay(1)
        // Cached before connecting, so insertSimResult already returns the new request while it is
        // in flight.
        insertSimObservable  = observable
        // Cancels the previous request so that only the latest one stays connected.
        subscription?.unsubscribe()
        // Starts the upstream call now; replay(1) keeps the emitted Account for subscribers that
        // arrive later.
        val sub = observable.connect()
        subscription = sub
        return observable
    }


    override val insertSimResult: Observable<Account>?
        get() = insertSimObservable
}
