/*
 * Contract for starting the MNP cancel request and returning the one still pending; refresh drops
 * it.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface MnpBackWarningRepository : Refreshable {
    fun cancelMnp(): Observable<Account>
    fun getPendingRequest(): Observable<Account>?
}
