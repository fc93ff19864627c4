/*
 * Sends the consent update through the onboarding service and keeps it as a replaying,
 * already-connected observable. Later subscribers receive the last result instead of starting a
 * new request. consentsResult caches that observable for getConsents, and subscription holds the
 * connection that refresh cancels.
 */
package com.p4.p2p.onboarding.permissionmarketingoffer.presenter

import com.p4.p2p.api.consents.AccountUpdate
import com.p4.p2p.api.consents.ConsentsRequest
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.utils.HttpErrorMapper
import rx.Subscription
import rx.Observable
import javax.inject.Inject

class PermissionMarketingOfferRepositoryImpl : PermissionMarketingOfferRepository {

    @set:Inject
    internal lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @set:Inject
    internal lateinit var httpExceptionHandler: HttpErrorMapper

    /**
     * Stays set after refresh, so getConsents keeps returning the last observable.
     */
    private var consentsResult: Observable<AccountUpdate>? = null

    private var subscription: Subscription? = null

    override fun getConsents(): Observable<AccountUpdate>? {
        return consentsResult
    }

    /**
     * Errors continue with whatever observable httpExceptionHandler.mapError returns.
     */
    override fun updateConsents(): Observable<AccountUpdate> {
        // Replays the last result to later subscribers; the request is started right away by connecting.
        val updateConsentsObservable = onboardingRetrofitService.updateConsents(ConsentsRequest(true, null,null))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .onErrorResumeNext { e -> httpExceptionHandler.mapError(e) }
                .replay(1)

        consentsResult = updateConsentsObservable
        // Disconnects any earlier request before the new one connects, so only the latest runs.
        subscription?.unsubscribe()
        subscription = updateConsentsObservable?.connect()
        return updateConsentsObservable
    }

    override fun refresh() {
        if (subscription != null) {
            subscription!!.unsubscribe()
            subscription = null
        }
    }
}
