/*
 * Lets presenters start the consent update or reattach to its cached result.
 */
package com.p4.p2p.onboarding.permissionmarketingoffer.presenter

import com.p4.p2p.api.consents.AccountUpdate
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface PermissionMarketingOfferRepository : Refreshable {

    fun updateConsents(): Observable<AccountUpdate>
    fun getConsents(): Observable<AccountUpdate>?
}
