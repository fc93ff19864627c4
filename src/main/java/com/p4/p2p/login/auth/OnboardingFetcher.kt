package com.p4.p2p.login.auth

import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account
import java.util.Locale
import rx.Observable
import rx.functions.Func1
import rx.schedulers.Schedulers

/**
 * Loads the onboarding account after login and pairs it with the login response.
 */
internal class OnboardingFetcher(private val repository: LoginRepositoryImpl)
    : Func1<LoginResponse, Observable<Pair<Account, LoginResponse>>> {
    override fun call(response: LoginResponse): Observable<Pair<Account, LoginResponse>> =
            // The account is persisted before it is paired with the login response, so anything
            // downstream sees the stored onboarding data.
            repository.onboardingRetrofitService
                    .getOnboardingAccount(Locale.getDefault().language)
                    .subscribeOn(Schedulers.io())
                    .doOnNext { repository.onboardingDataPersistor.applyOnboardingData(it) }
                    .map { Pair(it, response) }
}
