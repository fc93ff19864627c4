package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import l.z

interface ConfirmationRepository : Refreshable {

    /**
     * Null when nothing is cached. The presenter then subscribes to nothing on resume.
     */
    val cachedAccount: z<Account>?

    fun submitApplication(): z<Account>
}
