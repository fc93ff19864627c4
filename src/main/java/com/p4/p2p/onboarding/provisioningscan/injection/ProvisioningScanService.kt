/*
 * Runs SIM provisioning as a connected, replayed stream that lives apart from its subscribers.
 * provisionSim builds and connects the stream at once, and getPendingProvisioning returns that
 * same stream for later subscribers. refresh cancels the connection and forgets the stream.
 * Starting a new provisioning cancels the previous connection first.
 */
package com.p4.p2p.onboarding.provisioningscan.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.token.TokenRequest
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

class ProvisioningScanService : ProvisioningScanCoordinator {

    /**
     * Null before any provisioning and after refresh.
     */
    private var provisioning: ConnectableObservable<CheckpointResponse>? = null
    /**
     * Keeps the request alive with or without subscribers, and cancelling it aborts the request.
     */
    private var subscription: Subscription? = null

    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    lateinit var selfcareRetrofitService: SelfCareRetrofitService

    lateinit var httpExceptionHandler: HttpErrorMapper

    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    lateinit var analytics: AnalyticsTracker

    /**
     * Sends the token on the io scheduler. Each provisioning result is tracked and persisted, then
     * replaced by the subscription-activation response. Any error is swapped for whatever stream
     * mapError returns.
     */
    override fun provisionSim(token: String): Observable<CheckpointResponse>? {
        // Replayed so that a later subscriber still receives the pending result
        provisioning = onboardingRetrofitService.provisionSimCard(TokenRequest(token))
            .subscribeOn(Schedulers.io())
            .doOnNext{
                analytics.trackSuccess(AnalyticsTracker.SuccessEvent.PROVISIONING)
                onboardingDataPersistor.applyOnboardingData(it)
            }
            .flatMap { selfcareRetrofitService.activateSubscription() }
            .onErrorResumeNext { throwable -> httpExceptionHandler.mapError(throwable) }
            .replay(1)

        // Cancels any earlier run before connecting the new one, so only the latest provisioning
        // stays active.
        subscription?.unsubscribe()
        subscription = provisioning?.connect()
        return provisioning
    }

    override fun getPendingProvisioning(): Observable<CheckpointResponse>? {
        return provisioning
    }

    /**
     * After this, getPendingProvisioning returns null, so the presenter's onResume reattaches to
     * nothing.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        provisioning = null
    }
}
