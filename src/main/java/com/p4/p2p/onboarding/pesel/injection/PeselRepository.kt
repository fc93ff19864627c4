package com.p4.p2p.onboarding.pesel.injection

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import l.z

interface PeselRepository : Refreshable {
    /**
     * Null when nothing has been registered since the last refresh.
     */
    fun getPendingRegistration(): z<Account>?

    fun registerPesel(pesel: String): z<Account>?
}
