/*
 * Starts logins and keeps the latest one recoverable. Every method returns account and login
 * response pairs; getLoginResult returns the pending login or null, and refresh discards it.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.api.login.LoginResponse
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable

interface LoginRepository : Refreshable {
    fun getLoginResult(): rx.Observable<Pair<Account, LoginResponse>>?
    fun loginWithEmail(email: String, passwordHash: String)
            : rx.Observable<Pair<Account, LoginResponse>>
    fun loginWithFacebook(facebookToken: String): rx.Observable<Pair<Account, LoginResponse>>
    fun loginWithGoogle(googleToken: String): rx.Observable<Pair<Account, LoginResponse>>
}
