/*
 * Receives each Account from the state stream and hands its address to the presenter.
 */
package com.p4.p2p.account.emailedition.presenter

import com.p4.p2p.api.account.Account
import rx.functions.Action1

internal class EmailUpdatedAction(val presenter: EmailEditionPresenter) : Action1<Account> {
    override fun call(account: Account) = presenter.onEmailLoaded(account.email.email)
}
