/*
 * Sends manual registrations, which carry a password hash, and social registrations, which carry a
 * Facebook or Google token, through one private request builder. Each request starts at once and
 * is cached with replay(1), so a screen can unsubscribe and later subscribe again through
 * registrationResult and still get the outcome. refresh() cancels the running request and forgets
 * the cached one.
 */
package com.p4.p2p.onboarding.registrationmanually.di

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.registration.RegistrationRequest
import com.p4.p2p.onboarding.registrationsocially.inject.RegistrationRepository as BaseRegistrationRepository
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import javax.inject.Inject
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers
import rx.Observable

class RegistrationRepositoryImpl : RegistrationRepository, BaseRegistrationRepository {

    @Inject
    internal lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    internal lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    internal lateinit var onboardingDataPersistor: OnboardingResponseHandler

    @Inject
    internal lateinit var analytics : AnalyticsTracker

    private var registerObservable: ConnectableObservable<Account>? = null

    /**
     * Connection of the cached request; unsubscribing it cancels the network call.
     */
    private var subscription: Subscription? = null

    override val registrationResult: Observable<Account>?
        get() = registerObservable

    override fun registerUser(
            name: String, surname: String, email: String,
            passwordHash: String, phoneNumber: String
    ): Observable<Account> {
        return sendRegistrationRequest(name, surname, email, passwordHash, null, null, phoneNumber)
    }

    override fun register(name: String, surname: String, email: String, facebookToken: String?, googleToken: String?, phone: String?): Observable<Account> {
        // A null social phone becomes an empty string here and then null in the request.
        return sendRegistrationRequest(name, surname, email, null, facebookToken, googleToken, phone.orEmpty())
    }

    private fun sendRegistrationRequest(firstName: String, lastName: String, email: String,
                                        password: String?, facebookToken: String?, googleToken: String?,
                                        phoneNumber: String): Observable<Account> {
        // A blank phone number is sent as null rather than as an empty string.
        val registerRequest = RegistrationRequest(
                firstName, lastName, email, password, facebookToken, googleToken,
                if (phoneNumber.isBlank()) null else phoneNumber
        )

        // The analytics and persistence side effects sit before replay, so they run once per
        // request however many subscribers attach, and mapped errors are cached like results.
        val deferredRequest = onboardingRetrofitService.user(registerRequest)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    analytics.trackSuccess(AnalyticsTracker.SuccessEvent.REGISTRATION)
                    onboardingDataPersistor.applyOnboardingData(it)
                }
                .onErrorResumeNext { throwable -> httpExceptionHandler.mapError(throwable) }
                .replay(1)

        // The new request replaces the cached one before the previous connection is cancelled, so
        // only the latest request keeps running.
        registerObservable = deferredRequest
        subscription?.unsubscribe()
        // connect() starts the call now, without waiting for a subscriber.
        subscription = deferredRequest.connect()
        return deferredRequest
    }

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        registerObservable = null
    }
}
