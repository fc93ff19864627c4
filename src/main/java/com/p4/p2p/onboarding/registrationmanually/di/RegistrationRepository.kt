/*
 * Declares the registration call and the last started registration, as a nullable stream that the
 * presenter subscribes to again after resuming.
 */
package com.p4.p2p.onboarding.registrationmanually.di

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface RegistrationRepository : Refreshable {

    val registrationResult: Observable<Account>?

    fun registerUser(name: String, surname: String, email: String, passwordHash: String,
                     phoneNumber: String): Observable<Account>
}
