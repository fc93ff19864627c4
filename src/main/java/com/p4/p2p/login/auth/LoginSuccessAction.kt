/*
 * Success subscriber for the login stream; it hands each account and login response pair to the
 * presenter's handleLoginSuccess.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account

internal class LoginSuccessAction(private val presenter: LoginPresenterImpl) : rx.functions.Action1<Pair<Account, LoginResponse>> {
    override fun call(result: Pair<Account, LoginResponse>) = presenter.handleLoginSuccess(result)
}
