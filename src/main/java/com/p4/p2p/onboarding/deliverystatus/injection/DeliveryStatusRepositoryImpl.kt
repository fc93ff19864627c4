/*
 * Fetches the onboarding account for the device language on the IO scheduler. It stores each
 * received checkpoint in OnboardingStateHandler and maps failures through HttpErrorMapper. The
 * request is a replay(1) connectable observable that is connected at once, so it runs even before
 * anyone subscribes, and later subscribers get the same result. refresh cancels the connection and
 * forgets the cache, so getCachedAccount returns null until the next loadAccount.
 */
package com.p4.p2p.onboarding.deliverystatus.injection

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingStateHandler
import java.util.Locale
import javax.inject.Inject
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import rx.Observable

class DeliveryStatusRepositoryImpl : DeliveryStatusRepository {

    @Inject
    internal lateinit var onboardingRetrofitService: OnboardingRetrofitService
    @Inject
    internal lateinit var httpExceptionHandler: HttpErrorMapper
    @Inject
    internal lateinit var checkpointState: OnboardingStateHandler

    private val subscriptions = CompositeSubscription()
    private var cachedAccount: ConnectableObservable<Account>? = null

    override fun refresh() {
        subscriptions.clear()
        cachedAccount = null
    }

    override fun getCachedAccount(): Observable<Account>? = cachedAccount

    override fun loadAccount(): Observable<Account> {
        // Starts the request right away and keeps its result for getCachedAccount()
        cachedAccount = onboardingRetrofitService.getOnboardingAccount(Locale.getDefault().language)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    // This runs for each account received once the request is connected, whether
                    // or not a presenter is subscribed.
                    it.checkpoint?.let {
                        checkpointState.saveResponse(it)
                    }
                }
                .onErrorResumeNext { throwable -> httpExceptionHandler.mapError(throwable) }
                .replay(1)
        // The connection is tracked so that refresh can cancel a request that is still running.
        cachedAccount?.connect()?.let { subscriptions.add(it) }
        return cachedAccount!!
    }
}
