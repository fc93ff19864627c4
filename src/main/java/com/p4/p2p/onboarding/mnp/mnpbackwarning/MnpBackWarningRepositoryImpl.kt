/*
 * Runs the MNP cancel call on the IO scheduler and keeps it as a connected replay(1) observable.
 * The call therefore proceeds with no subscriber, and a presenter that subscribes later still gets
 * the last result. getPendingRequest returns that observable until refresh disconnects and clears
 * it.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.utils.HttpErrorMapper
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import javax.inject.Inject

internal class MnpBackWarningRepositoryImpl : MnpBackWarningRepository {
    @Inject
    internal lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    internal lateinit var onboardingRetrofitService: OnboardingRetrofitService

    private var pendingRequest: Observable<Account>? = null

    private var subscription: Subscription? = null

    /**
     * Reset the repository, dropping the pending request.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        pendingRequest = null
    }

    override fun cancelMnp() : Observable<Account> {
        val request = onboardingRetrofitService.cancelMnp()
            .subscribeOn(Schedulers.io()) // Execute network operation in another thread
            .onErrorResumeNext(ErrorResponseMapper(this))
            .replay(1)

        pendingRequest = request
        // Cuts the connection of an earlier cancel call before the new one starts.
        subscription?.unsubscribe()
        subscription = request.connect()
        return request
    }

    override fun getPendingRequest() = pendingRequest
}
