package com.p4.p2p.onboarding.aboutedition.aboutedition.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.IdentityNumber
import com.p4.p2p.presenter.Refreshable
import l.z

interface AboutEditionRepository : Refreshable {
    fun editUser(firstName: String, lastName: String, identityNumber: IdentityNumber?): z<Account>
    /**
     * Last stream returned by editUser, kept so a resumed screen can subscribe again; null until
     * then.
     */
    val editUserObservable: z<Account>?
}
