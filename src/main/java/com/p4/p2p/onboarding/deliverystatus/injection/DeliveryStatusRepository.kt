package com.p4.p2p.onboarding.deliverystatus.injection

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import l.z

interface DeliveryStatusRepository : Refreshable {

    fun loadAccount(): z<Account>
    /**
     * Null when nothing has been loaded since the last refresh().
     */
    fun getCachedAccount(): z<Account>?

}
