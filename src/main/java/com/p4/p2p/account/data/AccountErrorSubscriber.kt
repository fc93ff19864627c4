package com.p4.p2p.account.data

import rx.functions.Action1

/**
 * Routes consents request errors to handleAccountError, which also ends the advanced settings
 * loading.
 */
internal class AccountErrorSubscriber(private val presenter: AccountPresenterImpl) : Action1<Throwable> {
    override fun call(error: Throwable) = presenter.handleAccountError(error)
}
