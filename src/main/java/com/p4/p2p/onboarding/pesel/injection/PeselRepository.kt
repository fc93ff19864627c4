/*
 * Holds a PESEL registration request so that a returning presenter can pick up its result.
 */
package com.p4.p2p.onboarding.pesel.injection

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface PeselRepository : Refreshable {
    fun getPendingRegistration(): Observable<Account>?

    fun registerPesel(pesel: String): Observable<Account>?
}
