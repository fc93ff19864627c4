/*
 * Source of the number-lock request: fetchMsisdn returns the cached request or null, msisdnRandom
 * starts one.
 */
package com.p4.p2p.onboarding.msisdnmethod.di

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface MsisdnMethodRepository : Refreshable {

    fun fetchMsisdn(): Observable<MsisdnLockResult>?
    fun msisdnRandom(): Observable<MsisdnLockResult>?
}
