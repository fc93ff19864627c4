/*
 * Passes each login result to the SIM delivery checkpoint handler, together with the account's
 * delivery data and the checkpoint step and track. Missing checkpoint fields become empty strings,
 * and the handler's observable takes the place of the result.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account

internal class LoginResultMapper(private val presenter: LoginPresenterImpl) : rx.functions.Func1<Pair<Account, LoginResponse>,
        rx.Observable<Pair<Account, LoginResponse>>> {
    override fun call(result: Pair<Account, LoginResponse>): rx.Observable<Pair<Account, LoginResponse>> = result
            .first
            .checkpoint
            .let { presenter.simDeliveryCheckpointHandler.wrapCheckpoint(result, result.first.delivery, it?.next ?: "", it?.track ?: "")
            }
}
