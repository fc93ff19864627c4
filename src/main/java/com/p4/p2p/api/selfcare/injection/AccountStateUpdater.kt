/*
 * Runs as the doOnNext step in SelfCarePresenter.getAccountStates. It passes each fetched Account
 * to the presenter's accountState as the primary EmailState, with the flag set to true.
 */
package com.p4.p2p.api.selfcare.injection

import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.api.account.Account
import rx.functions.Action1

internal class AccountStateUpdater<T> (private val presenter: SelfCarePresenter) : Action1<Account> {

    override fun call(account: Account) {

        presenter.accountState.setPrimary(EmailPresenter.EmailState(account, true))

    }
}
