/*
 * Loads the account after onboarding and ignores the onboarding result. The first request is
 * subscribed one second late, and its errors go to PaymentErrorMapper. When the payment card is
 * not COMPLETE, a second request made three seconds late replaces the first. Its result is emitted
 * whatever its status.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.account.Account
import com.p4.p2p.api.account.ProfileStatus
import com.p4.p2p.api.onboarding.model.OnboardingResult
import rx.Observable
import rx.functions.Func1
import java.util.concurrent.TimeUnit

internal class AccountRefreshFetcher(val component: AccountRepositoryImpl)
    : Func1<OnboardingResult, Observable<Account>> {

    override fun call(onboardingResult: OnboardingResult): Observable<Account> {
        return component.selfcareRetrofitService.getAccount()
                .delaySubscription(1000, TimeUnit.MILLISECONDS)
                .onErrorResumeNext(PaymentErrorMapper(this))
                .flatMap { apiData ->
                    // Loads the account once more while the payment card profile is missing or not complete
                    if (apiData.paymentCard?.let { ProfileStatus.fromValue(it.status ?: "") } != ProfileStatus.COMPLETE) {
                        // A null card lands here too, since the let yields null.
                        component.selfcareRetrofitService.getAccount()
                                .delaySubscription(3000, TimeUnit.MILLISECONDS)
                                .onErrorResumeNext { component.httpExceptionHandler.mapError<Account>(it) }
                    } else Observable.just(apiData)
                }
    }

}
