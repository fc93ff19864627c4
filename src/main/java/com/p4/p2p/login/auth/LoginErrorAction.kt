/*
 * Error subscriber for the login stream; it passes each failure to the presenter's
 * handleLoginError.
 */
package com.p4.p2p.login.auth

internal class LoginErrorAction(private val presenter: LoginPresenterImpl) : rx.functions.Action1<Throwable> {
    override fun call(e: Throwable) {
        presenter.handleLoginError(e)
    }
}
