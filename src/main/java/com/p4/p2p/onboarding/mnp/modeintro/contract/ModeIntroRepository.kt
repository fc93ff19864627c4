/*
 * Repository contract that submits the case update with offer type, transfer mode and optional
 * porting date, and can be reset.
 */
package com.p4.p2p.onboarding.mnp.modeintro.contract

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface ModeIntroRepository : Refreshable {

    fun putCase(
            offerType: String,
            transferMode: String,
            portingDate: Long?
    ): Observable<Account>
}
