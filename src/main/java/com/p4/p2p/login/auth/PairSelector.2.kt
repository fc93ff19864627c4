package com.p4.p2p.login.auth

import com.p4.p2p.api.login.Session
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.selfcare.dashboard.Dashboard
import rx.functions.Func1

internal class PairSelector<T, R>(private val pair: Pair<Account, Session>) : Func1<Dashboard, Pair<Account, Session>> {

    /**
     * The dashboard is ignored; the pair captured at construction is emitted unchanged.
     */
    override fun call(dashboard: Dashboard): Pair<Account, Session> {
        return pair
    }

}
