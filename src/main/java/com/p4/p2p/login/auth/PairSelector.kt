package com.p4.p2p.login.auth

import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.selfcare.SelfCareDashboardResponse

/**
 * Discards the dashboard and returns the login pair captured at construction.
 */
internal class PairSelector(private val pair: Pair<Account, LoginResponse>)
    : rx.functions.Func1<SelfCareDashboardResponse, Pair<Account, LoginResponse>> {
    override fun call(t: SelfCareDashboardResponse?) = pair
}
