/*
 * Supplies the result of an identity-number submission and lets a holder drop it through refresh.
 */
package com.p4.p2p.onboarding.nopesel.di

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface NoPeselRepository : Refreshable {
    fun observeResult(): Observable<Account>?
    fun submit(value: String, identityNumberType: String): Observable<Account>?
}
