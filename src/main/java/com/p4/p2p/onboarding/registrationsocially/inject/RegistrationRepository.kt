package com.p4.p2p.onboarding.registrationsocially.inject

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import l.z

interface RegistrationRepository : Refreshable {

    /**
     * A null result means there is nothing to subscribe to, so the presenter skips it.
     */
    fun getRegistrationResult(): z<Account>?

    fun register(
        firstName: String,
        lastName: String,
        email: String,
        facebookToken: String?,
        googleToken: String?,
        phone: String?
    ): z<Account>?

}
