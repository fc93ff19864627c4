package com.p4.p2p.onboarding.permissionmarketingoffer.presenter

import com.p4.p2p.api.consents.AccountUpdate
import com.p4.p2p.presenter.Refreshable
import l.z

interface PermissionMarketingOfferRepository : Refreshable {

    fun updateConsents(): z<AccountUpdate>
    /**
     * Null until a consent update has been built; the presenter then has nothing to resubscribe
     * to.
     */
    fun getConsents(): z<AccountUpdate>?
}
