package com.p4.p2p.login.auth

import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account

/**
 * Loads the dashboard as a side step after login and always emits the login pair it was given.
 */
internal class LoginFlow(val repository: LoginRepositoryImpl)
    : l.b.p<Pair<Account, LoginResponse>, l.z<Pair<Account, LoginResponse>>> {
    override fun call(pair: Pair<Account, LoginResponse>): l.z<Pair<Account, LoginResponse>> {
        return repository.selfcareRetrofitService.getDashboard()
            .b(l.g.a_2.b())
            .a(DashboardStateAction(this))
            .g(PairSelector(pair))
            .i(ReturnFallbackOnError(pair))
    }
}
