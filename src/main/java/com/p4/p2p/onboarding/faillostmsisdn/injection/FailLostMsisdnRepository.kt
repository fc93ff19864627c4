/*
 * Supplies the number lookups as observables, either of which may be null, and can be refreshed.
 */
package com.p4.p2p.onboarding.faillostmsisdn.injection

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface FailLostMsisdnRepository : Refreshable {

    fun msisdnRandom(): Observable<MsisdnLockResult>?
    fun fetchMsisdn(): Observable<MsisdnLockResult>?
}
