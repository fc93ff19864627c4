/*
 * Completion callback that calls onAccountCleared on the account presenter.
 */
package com.p4.p2p.account.data

import rx.functions.Action0

internal class AccountLoadAction(private val presenter: AccountPresenterImpl) : Action0 {
    override fun call() = presenter.onAccountCleared()
}
