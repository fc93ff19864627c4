/*
 * Source of the onboarding account. loadAccount starts a new request, getCachedAccount returns the
 * current one or null, and refresh drops it.
 */
package com.p4.p2p.onboarding.deliverystatus.injection

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface DeliveryStatusRepository : Refreshable {

    fun loadAccount(): Observable<Account>
    fun getCachedAccount(): Observable<Account>?

}
