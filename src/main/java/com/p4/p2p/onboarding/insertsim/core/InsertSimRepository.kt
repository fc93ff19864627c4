/*
 * Exposes a call that starts the SIM-inserted request and a property that returns the cached
 * result of the last call.
 */
package com.p4.p2p.onboarding.insertsim.core

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface InsertSimRepository : Refreshable {
    fun simInserted() : Observable<Account>?
    val insertSimResult : Observable<Account>?
}
