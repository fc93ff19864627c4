/*
 * Polls the onboarding account endpoint and shares the latest result. fetchAccount builds a
 * replaying stream and connects it at once. The stream saves each account's checkpoint and data,
 * and requests again three seconds after each success. After an error it reports a six-second
 * delay to the retry-count subject and tries again once that delay has passed. stopPolling ends
 * the connection and drops the subject. refresh also drops the cached stream, so the next caller
 * must fetch again.
 */
package com.p4.p2p.onboarding.delivery

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.OnboardingResponseHandler
import com.p4.p2p.utils.HttpErrorMapper
import rx.subjects.PublishSubject
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DeliveryRepositoryImpl : DeliveryRepository {

    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var checkpointState: OnboardingStateHandler

    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    /**
     * The replaying stream from the last fetchAccount. It is null before the first fetch and after
     * refresh.
     */
    private var accountObservable: ConnectableObservable<Account>? = null

    private var pollingRetrySubject: PublishSubject<Int>? = null

    private var accountSubscription: Subscription? = null

    private fun createRetryDelay(): Observable<*> {
        // Creating the subject lazily under the lock keeps one subject shared with getRetryCounts.
        // Retries run on an io thread, while stopPolling may clear the subject from another
        // thread.
        val subject = synchronized(this) {
            if (pollingRetrySubject == null) pollingRetrySubject = PublishSubject.create()
            pollingRetrySubject!!
        }
        subject.onNext(6)

        return Observable.just<Any?>(null).delay(
                6L,
                TimeUnit.SECONDS
        )
    }

    override fun getRetryCounts(): Observable<Int> {
        val subject = synchronized(this) {
            if (pollingRetrySubject == null) pollingRetrySubject = PublishSubject.create()
            pollingRetrySubject!!
        }
        // With a slow consumer, only the latest count is kept.
        return subject.asObservable().onBackpressureLatest()
    }

    override fun getCachedAccount(): Observable<Account>? {
        return accountObservable
    }

    override fun fetchAccount(): Observable<Account>? {
        accountObservable = onboardingRetrofitService
                .getOnboardingAccount(Locale.getDefault().language)
                .subscribeOn(Schedulers.io())
                .doOnNext { account ->
                    account.checkpoint?.let {
                        // These are saved only when the account carries a checkpoint. An account
                        // without one is still emitted unchanged.
                        checkpointState.saveResponse(it)
                        onboardingDataPersistor.applyOnboardingData(account)
                    }
                }
                .onErrorResumeNext { throwable ->
                    httpExceptionHandler.mapError(throwable)
                }.repeatWhen {
                    // Each completed request is resubscribed three seconds later, so polling
                    // continues until the connection is unsubscribed.
                    it.delay(3L, TimeUnit.SECONDS)
                }
                // every error is turned into a delayed retry that also reports the retry delay
                .retryWhen { it.switchMap { _ ->
                    Observable.just<Any?>(null)
                    // The returned six-second timer triggers the resubscription. A new error
                    // emission during the wait switches to a new timer.
                    createRetryDelay()
                } }.replay(1)

        // Connecting starts the request at once, before any presenter subscribes. replay(1) then
        // hands late subscribers the latest account.
        accountSubscription = accountObservable!!.connect()
        return accountObservable
    }

    override fun stopPolling() {
        accountSubscription?.unsubscribe()
        accountSubscription = null
        // A later createRetryDelay or getRetryCounts creates a new subject, so subscribers of the
        // old one get no more counts.
        synchronized(this) { pollingRetrySubject = null }
    }

    override fun refresh() {
        stopPolling()
        accountObservable = null
    }

    companion object
}
