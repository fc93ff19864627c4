/*
 * Runs SIM provisioning as one chained request. The typed number goes to the onboarding service as
 * a token request, the response is persisted, and then the selfcare subscription is activated and
 * its checkpoint emitted. The chain is replayed and connected at once, so it runs without
 * subscribers, and late subscribers still get the last value or the error. The connection and the
 * observable are held until refresh or the next provisionSim call replaces them.
 */
package com.p4.p2p.onboarding.provisioningtyping.provisioning

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.token.TokenRequest
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.Observable

class ProvisioningTypingRepositoryImpl : ProvisioningTypingRepository {

    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    lateinit var selfcareRetrofitService: SelfCareRetrofitService

    lateinit var httpExceptionHandler: HttpErrorMapper

    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    private var provisionSimObservable: ConnectableObservable<CheckpointResponse>? = null
    private var subscription: Subscription? = null

    override fun provisionSim(number: String): Observable<CheckpointResponse>? {
        // Cancels the previous connection so only the newest request keeps running.
        subscription?.unsubscribe()
        // replayed and connected so a re-attached view still gets the result
        provisionSimObservable = onboardingRetrofitService.provisionSimCard(TokenRequest(number))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnNext { onboardingDataPersistor.applyOnboardingData(it) }
                .flatMap { selfcareRetrofitService.activateSubscription() }
                .onErrorResumeNext { throwable -> httpExceptionHandler.mapError(throwable) }
                .replay(1)
        // connect() starts the network work immediately; its Subscription is what refresh and the
        // next call cancel.
        subscription = provisionSimObservable?.connect()
        return provisionSimObservable
    }

    override val provisionedSim: Observable<CheckpointResponse>?
        get() = provisionSimObservable

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        provisionSimObservable = null
    }

}
