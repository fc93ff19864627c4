/*
 * Account source for the confirmation screen; cachedAccount is nullable, and the presenter
 * subscribes to it only when it exists.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface ConfirmationRepository : Refreshable {

    val cachedAccount: Observable<Account>?

    fun submitApplication(): Observable<Account>
}
