package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Func1

internal class AccountFetcher(
    private val presenter: ChatPresenter
) : Func1<Unit, l.z<Account>> {
    /**
     * Loads the onboarding account from the repository; the Unit argument carries no data.
     */
    override fun call(unit: Unit): l.z<Account> {
        return presenter.getOnboardingAccountRepository()
            .account
            .b(l.g.a_2.b())
            .d(l.z.c())
    }
}
