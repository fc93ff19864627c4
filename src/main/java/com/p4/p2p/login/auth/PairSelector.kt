/*
 * Ignores the loaded dashboard and emits the captured account and login pair, so the dashboard
 * load leaves the login result unchanged.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.selfcare.dashboard.Dashboard
import rx.functions.Func1

internal class PairSelector(private val pair: Pair<Account, LoginResponse>)
    : Func1<Dashboard, Pair<Account, LoginResponse>> {
    override fun call(t: Dashboard?) = pair
}
