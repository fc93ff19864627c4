/*
 * Forwards each error from the password-establish request stream to the presenter's
 * handleResponseError.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter

import rx.functions.Action1

internal class ErrorAction(
    private val presenter: PasswordEstablishConfirmationPresenterImpl) : Action1<Throwable> {
    override fun call(error: Throwable) {
        presenter.handleResponseError(error)
    }
}
