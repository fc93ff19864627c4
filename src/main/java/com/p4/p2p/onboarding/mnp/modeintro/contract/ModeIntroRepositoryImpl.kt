/*
 * Sends the case update over Retrofit on the io scheduler, stores the returned onboarding data,
 * maps failures, and starts the request at once through a connected replay.
 */
package com.p4.p2p.onboarding.mnp.modeintro.contract

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.porting.portability.CaseUpdateRequest
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import javax.inject.Inject
import rx.Subscription
import rx.Observable

class ModeIntroRepositoryImpl : ModeIntroRepository {

    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    private var observable: Observable<Account>? = null
    private var subscription: Subscription? = null

    override fun putCase(
            offerType: String,
            transferMode: String,
            portingDate: Long?
    ): Observable<Account> {
        val caseData = CaseUpdateRequest(
                offerType,
                transferMode,
                portingDate
        )

        // The response is persisted in doOnNext before subscribers see it. HTTP errors are
        // replaced by the observable from mapError. replay(1) keeps the last Account, so a
        // subscriber arriving after completion still receives it.
        val observable = onboardingRetrofitService
                .putCase(caseData)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnNext {
                    onboardingDataPersistor.applyOnboardingData(it)
                }
                .onErrorResumeNext { httpExceptionHandler.mapError(it) }
                .replay(1)
        // Cuts off any earlier request before the new one is connected, so only the latest
        // submission stays live.
        subscription?.unsubscribe()
        this.observable = observable
        // connect() starts the request even before the caller subscribes.
        subscription = observable.connect()
        return observable
    }

    /**
     * Disconnects the pending request and drops the cached observable.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        observable = null
    }

}
