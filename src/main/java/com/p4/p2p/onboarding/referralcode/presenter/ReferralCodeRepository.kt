package com.p4.p2p.onboarding.referralcode.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface ReferralCodeRepository : Refreshable {

    /**
     * The cached getters return null until a request has started, and again after refresh().
     */
    fun getCachedCheck(): Observable<Account>?

    fun getCachedSkip(): Observable<Account>?

    fun skipReferralCode(): Observable<Account>?

    fun submitReferralCode(referralCode: String): Observable<Account>?
}
