/*
 * Loads the dashboard on the IO scheduler after onboarding, saves it as the primary dashboard
 * state, and re-emits the incoming account and login pair. A dashboard failure also yields that
 * pair, so the login itself does not fail at this step.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account

internal class LoginFlow(val repository: LoginRepositoryImpl)
    : rx.functions.Func1<Pair<Account, LoginResponse>, rx.Observable<Pair<Account, LoginResponse>>> {
    override fun call(pair: Pair<Account, LoginResponse>): rx.Observable<Pair<Account, LoginResponse>> {
        return repository.selfcareRetrofitService.getDashboard()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .doOnNext(DashboardStateAction(this))
            .map(PairSelector(pair))
            .onErrorReturn(ReturnFallbackOnError(pair))
    }
}
