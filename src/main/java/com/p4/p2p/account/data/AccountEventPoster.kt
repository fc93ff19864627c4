/*
 * Stores each received Account in the repository's account state as the primary email state, with
 * the flag true.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.account.Account
import rx.functions.Action1

internal class AccountEventPoster(val component: AccountRepositoryImpl) : Action1<Account> {
    override fun call(it: Account) {
        component.accountState.setPrimary(EmailPresenter.EmailState(it, true))
    }
}
