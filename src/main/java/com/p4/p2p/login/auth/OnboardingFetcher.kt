package com.p4.p2p.login.auth

import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account

/**
 * Builds the account and response pair from the login response via onboardingDataPersistor.
 */
internal class OnboardingFetcher(private val repository: LoginRepositoryImpl)
    : rx.functions.Func1<LoginResponse, rx.Observable<Pair<Account, LoginResponse>>> {
    override fun call(response: LoginResponse): rx.Observable<Pair<Account, LoginResponse>> =
            repository.onboardingDataPersistor.handle(response)
}
