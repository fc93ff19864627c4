/*
 * Sends the PESEL as an identity-number request on the IO scheduler and applies each returned
 * Account to the onboarding data. HTTP errors are replaced by the mapper's observable. The request
 * is replayed with a buffer of one and connected at once, so the call runs without subscribers and
 * later subscribers get the last result. Only one request and its connection are kept: a new
 * registration disconnects the old one, and refresh disconnects and forgets it.
 */
package com.p4.p2p.onboarding.pesel.injection

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.DocumentType
import com.p4.p2p.api.onboarding.identifier.IdentityNumberRequest
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import javax.inject.Inject
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers
import rx.Observable

class PeselRepositoryImpl : PeselRepository {
    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler
    /**
     * The current request's connection. Unsubscribing it stops the underlying call.
     */
    private var subscription: Subscription? = null

    private var request: ConnectableObservable<Account>? = null

    /**
     * Null until registerPesel runs, and null again after refresh.
     */
    override fun getPendingRegistration(): ConnectableObservable<Account>? = request

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        request = null
    }

    override fun registerPesel(pesel: String): Observable<Account>? {
        // Replayed and connected right away, so a view that resubscribes later still gets the result
        val accountRequest =
            onboardingRetrofitService.identityNumber(IdentityNumberRequest(DocumentType.PESEL.label, pesel))
                .subscribeOn(Schedulers.io())
                .doOnNext { onboardingDataPersistor.applyOnboardingData(it) }
                .onErrorResumeNext { httpExceptionHandler.mapError(it) }
                .replay(1)

        this.request = accountRequest
        // The previous connection is dropped before the new request connects.
        this.subscription?.unsubscribe()
        this.subscription = accountRequest?.connect()

        return accountRequest
    }
}
