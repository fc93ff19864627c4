/*
 * Holds one shared case request. fetchCase loads it on the IO scheduler, saves its checkpoint and
 * maps errors, then replays the latest result to every subscriber. cachedCase hands back that same
 * stream until refresh disconnects it and forgets it.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingStateHandler
import rx.Subscription
import rx.Observable
import rx.observables.ConnectableObservable

class MnpProcessingPresenter : MnpProcessingComponent {

    lateinit var httpExceptionHandler: HttpErrorMapper
    lateinit var checkpointState: OnboardingStateHandler
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    private var subscription: Subscription? = null
    private var caseSubject: ConnectableObservable<CaseResponse>? = null

    override fun cachedCase(): Observable<CaseResponse>? = caseSubject

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        caseSubject = null
    }

    override fun fetchCase(): Observable<CaseResponse> {
        // replay(1) together with connect starts the request at once, so a late subscriber such as
        // a resumed screen gets the last case without a second network call.
        caseSubject = onboardingRetrofitService.getCase()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnNext(CheckpointSaveAction(this))
                .onErrorResumeNext(ErrorToCaseFallback(this))
                .replay(1)
        subscription = caseSubject?.connect()
        return caseSubject!!
    }
}
