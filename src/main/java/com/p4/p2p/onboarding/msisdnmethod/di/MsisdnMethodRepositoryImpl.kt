/*
 * Runs the random-number request on the io scheduler and keeps it so a presenter can leave and
 * later collect the same result. msisdnRandom builds the chain, persists each account through
 * MsisdnPersistSubscriber, maps errors through MsisdnErrorMapper, replays the last item and
 * connects at once. fetchMsisdn hands out the cached stream and refresh cancels and clears it.
 */
package com.p4.p2p.onboarding.msisdnmethod.di

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.onboarding.faillostmsisdn.injection.FailLostMsisdnRepository
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

open class MsisdnMethodRepositoryImpl : MsisdnMethodRepository, FailLostMsisdnRepository{

    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService
    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper
    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    private var msisdnRandomSubject: ConnectableObservable<MsisdnLockResult>? = null
    private var subscription: Subscription? = null

    override fun refresh(){
        subscription?.unsubscribe()
        subscription = null
        msisdnRandomSubject = null
    }

    override fun fetchMsisdn(): Observable<MsisdnLockResult>? {
        return msisdnRandomSubject
    }

    override fun msisdnRandom(): Observable<MsisdnLockResult>? {
        // The last result is replayed so that fetchMsisdn() can hand it out again later
        msisdnRandomSubject = onboardingRetrofitService.msisdnRandom()
                .subscribeOn(Schedulers.io())
                .doOnNext(MsisdnPersistSubscriber(this))
                .onErrorResumeNext(MsisdnErrorMapper(this))
                .replay(1)

        subscription?.unsubscribe()
        // connect starts the request without waiting for subscribers; the earlier connection is
        // cancelled first, so only the newest request runs.
        subscription = msisdnRandomSubject!!.connect()
        return msisdnRandomSubject
    }
}
