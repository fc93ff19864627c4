/*
 * Source of password reset requests, refreshable, exposing the last request started.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter

import com.p4.p2p.presenter.Refreshable

import rx.Observable

interface PasswordResetRepository : Refreshable {

    fun resetPassword (email: String): Observable<Void>?
    fun getResult(): Observable<Void>?

}
