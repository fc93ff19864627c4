/*
 * The backend contract for social registration: register sends the form data plus one provider
 * token, and registrationResult is what the presenter subscribes to again on each resume.
 */
package com.p4.p2p.onboarding.registrationsocially.inject

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface RegistrationRepository : Refreshable {

    val registrationResult: Observable<Account>?

    fun register(
        firstName: String,
        lastName: String,
        email: String,
        facebookToken: String?,
        googleToken: String?,
        phone: String?
    ): Observable<Account>?

}
