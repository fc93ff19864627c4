/*
 * Sends reset requests and exposes a held result, both as nullable Observables.
 */
package com.p4.p2p.onboarding.resetpasswordprovideemail.inject

import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface ResetPasswordRepository : Refreshable {
    fun resetPassword(email: String): Observable<Void>?
    fun getResult(): Observable<Void>?
}
