/*
 * After activation, reloads either the account or the subscription and stores it through the
 * matching action. Errors from the reload are mapped through the repository's HTTP error mapper,
 * and the stream then emits the activation response unchanged.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import rx.Observable
import rx.functions.Func1

internal class RefreshFunc constructor(
        val repository: ConfirmationRepositoryImpl,
        val refreshAccount: Boolean
) : Func1<CheckpointResponse, Observable<CheckpointResponse>> {

    override fun call(pendingRequest: CheckpointResponse): Observable<CheckpointResponse> {
        // true reloads the account into the email state; false reloads the subscription and stores
        // its state in the onboarding prefs.
        return when (refreshAccount) {
            true -> repository.selfcareRetrofitService.getAccount()
                    .doOnNext(AccountRefreshAction(this))
                    .onErrorResumeNext(AccountErrorFallback(this))
                    .map(CardResultMapper(pendingRequest))
            else -> repository.selfcareRetrofitService.getSubscription()
                    .doOnNext(SubscriptionRefreshAction(this))
                    .onErrorResumeNext(SubscriptionErrorFallback(this))
                    .map(SubscriptionResultMapper(pendingRequest))
        }
    }
}
