/*
 * Ignores its Unit input and fetches the account from the presenter's onboarding repository on the
 * io scheduler; any error ends the stream empty instead of failing.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Func1

internal class AccountFetcher(
    private val presenter: ChatPresenter
) : Func1<Unit, rx.Observable<Account>> {
    override fun call(unit: Unit): rx.Observable<Account> {
        return presenter.onboardingAccountRepository
            .getAccount()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .onErrorResumeNext(rx.Observable.empty())
    }
}
