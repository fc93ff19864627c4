/*
 * Contract for loading the onboarding Account as an Observable, plus refresh from Refreshable.
 */
package com.p4.p2p.api.onboarding.injection

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface AccountService: Refreshable {
    fun getAccount(): Observable<Account>
}
