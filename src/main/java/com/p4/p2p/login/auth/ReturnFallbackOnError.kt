/*
 * Turns any error into the captured pair, so a failed dashboard load still yields the login
 * result.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account

internal class ReturnFallbackOnError(private val fallback: Pair<Account, LoginResponse>)
    : rx.functions.Func1<Throwable, Pair<Account, LoginResponse>> {
    override fun call(e: Throwable?): Pair<Account, LoginResponse> = fallback
}
