/*
 * Supplies the presenter with lock, random and order requests as nullable observables, gets them
 * back for resubscription after a pause, and keeps one stored relock time.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface MsisdnNewRepository : Refreshable {

    fun msisdnLock(phoneNumber: String): Observable<MsisdnLockResult>?

    fun msisdnRandom(): Observable<MsisdnLockResult>?

    fun msisdnOrder(phoneNumber: String): Observable<Account>?

    fun getMsisdnLockObservable(): Observable<MsisdnLockResult>?

    fun getMsisdnRandomObservable(): Observable<MsisdnLockResult>?

    fun getMsisdnOrderObservable(): Observable<Account>?

    fun hasMsisdnRequest(): Boolean

    /**
     * Returns the uptime time scheduleRefresh stored, which resumePendingRequest compares with
     * now.
     */
    fun getMsisdnRequestId(): Long

    fun setMsisdnRequestId(reservationTime: Long)

    fun resetMsisdnRequestId()
}
