/*
 * Runs two ride requests through the onboarding service on the IO scheduler: a one-shot cancel and
 * a status poll that repeats three seconds after each completion and retries on failures. Each
 * request is built as a replay(1) connectable observable and connected at once, so it runs without
 * subscribers, and later subscribers get its last item through the getters. Errors in the poll
 * pass through RetryNotificationFunc and RetryErrorFunc, which reach private helpers via the
 * companion object, and network failures drive a countdown published on pollingRetryCounter. The
 * lateinit fields must be set before cancelUber or observeUberLatest runs.
 */
package com.p4.p2p.onboarding.injection

import com.p4.p2p.api.BaseApiFailure
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import com.p4.p2p.utils.EmptyHolder
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Subscription
import rx.Observable
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import java.util.concurrent.TimeUnit

abstract class UberOnboardingManager {

    lateinit var onboardingRetrofitService: OnboardingRetrofitService
    lateinit var httpExceptionHandler: HttpErrorMapper
    lateinit var checkpointState: OnboardingStateHandler
    lateinit var sessionStore: EmptyHolder
    lateinit var onboardingPersistence: UserDataPrefs

    private var cancelUberResult: ConnectableObservable<Account>? = null
    private var cancelUberSubscription: Subscription? = null
    private var uberLatestResult: ConnectableObservable<UberRideStatus>? = null
    private var uberLatestSubscription: Subscription? = null

    private var pollingRetryCounterSubject: PublishSubject<Int>? = null
    /**
     * Creates the subject on first read, and onBackpressureLatest keeps only the newest count for
     * a slow subscriber. After resetUberPolling clears the subject, an observable read earlier no
     * longer receives counts.
     */
    val pollingRetryCounter: Observable<Int> get() {
        if (pollingRetryCounterSubject == null) {
            pollingRetryCounterSubject = PublishSubject.create()
        }
        return pollingRetryCounterSubject!!.asObservable().onBackpressureLatest()
    }

    fun getCancelUberResult(): Observable<Account>? {
        return cancelUberResult
    }

    fun getUberLatest(): Observable<UberRideStatus>? {
        return uberLatestResult
    }


    fun cancelUber(): Observable<Account>? {
        cancelUberResult = onboardingRetrofitService.cancelUber()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(CancelUberErrorMapper(this))
                .replay(1)
        // The handle is kept so refresh, or the next call, can unsubscribe it.
        cancelUberSubscription?.unsubscribe()
        // connect() starts the request now, and replay(1) keeps its result for subscribers that
        // arrive later.
        cancelUberSubscription = cancelUberResult!!.connect()
        return cancelUberResult
    }

    /**
     * Unlike cancelUber, this does not unsubscribe an earlier poll; resetUberPolling stops that
     * one.
     */
    fun observeUberLatest(): Observable<UberRideStatus>? {
        uberLatestResult = onboardingRetrofitService.uberLatest()
                .subscribeOn(Schedulers.io())
                .doOnNext(UberLatestSuccessAction(this))
                .onErrorResumeNext(UberLatestErrorMapper(this))
                .repeatWhen(ThreeSecondDelayFunc)
                .retryWhen(RetryNotificationFunc(this))
                // Replays the latest item to each new subscriber
                .replay(1)

        // Connecting starts polling. After each status, the request runs again three seconds
        // later, until it is unsubscribed or an error gets past the retry handler.
        uberLatestSubscription = uberLatestResult!!.connect()
        return uberLatestResult

    }

    /**
     * Stops the poll and drops the counter subject, so the next countdown or pollingRetryCounter
     * read creates a fresh one. uberLatestResult stays until refresh.
     */
    fun resetUberPolling() {
        if (uberLatestSubscription != null) {
            uberLatestSubscription!!.unsubscribe()
        }
        uberLatestSubscription = null
        pollingRetryCounterSubject = null
    }

    /**
     * Stops both subscriptions and clears the cached results, so both getters return null until
     * the next cancelUber or observeUberLatest.
     */
    open fun refresh() {
        resetUberPolling()
        if (cancelUberSubscription != null) {
            cancelUberSubscription!!.unsubscribe()
        }

        cancelUberSubscription = null
        uberLatestResult = null
        cancelUberResult = null
    }

    /**
     * Creates the subject first so RetryCountdownAction finds one. Ticks come once a second,
     * skip(3) drops ticks 0 to 2, and first() emits tick 3, so the retry fires after about four
     * seconds.
     */
    private fun createRetryCountdown(): Observable<Long> {
        if (pollingRetryCounterSubject == null) {
            pollingRetryCounterSubject = PublishSubject.create()
        }
        return Observable.interval(1, TimeUnit.SECONDS)
                .doOnNext(RetryCountdownAction(this))
                .skip(3)
                .first()
    }

    /**
     * Only a BaseApiFailure with a status from 500 to 599 is retried: for example, 503 retries and
     * 404 ends the stream.
     */
    private fun shouldRetry(error: Throwable): Boolean =
            error is BaseApiFailure && (isServerError(error) ?: false)

    private fun buildRetryWhen(error: Observable<out Throwable>): Observable<Long> {
        // Pairs each error with attempts 1 to 6. RetryDelayFunc makes attempts 1 to 5 wait three
        // seconds and rethrows the sixth error.
        return error.zipWith(Observable.range(1, 6), ErrorAttemptPairer)
                .flatMap(RetryDelayFunc)
    }

    private fun isServerError(failure: BaseApiFailure): Boolean? {
        return failure.status in 500..599
    }

    // Gives the separate function classes access to private members
    companion object {
        fun getRetryCountdown(manager: UberOnboardingManager) = manager.createRetryCountdown()
        fun getPollingRetryCounterSubject(manager: UberOnboardingManager) = manager.pollingRetryCounterSubject
        fun isRetryableError(manager: UberOnboardingManager, e: Throwable) = manager.shouldRetry(e)
        fun retryWithDelay(manager: UberOnboardingManager, errors: Observable<out Throwable>) = manager.buildRetryWhen(errors)
    }
}
