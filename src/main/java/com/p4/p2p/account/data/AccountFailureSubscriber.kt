/*
 * Forwards account request errors to the presenter's onAccountError.
 */
package com.p4.p2p.account.data

import rx.functions.Action1

internal class AccountFailureSubscriber(val presenter: AccountPresenterImpl) : Action1<Throwable> {
    override fun call(data: Throwable): Unit = presenter.onAccountError(data)
}
