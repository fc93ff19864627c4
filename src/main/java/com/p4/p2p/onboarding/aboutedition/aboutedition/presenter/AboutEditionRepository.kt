/*
 * Declares the data source for account edits: editUser sends one, editUserObservable exposes the
 * pending one, and refresh drops it.
 */
package com.p4.p2p.onboarding.aboutedition.aboutedition.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.IdentityNumber
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface AboutEditionRepository : Refreshable {
    fun editUser(firstName: String, lastName: String, identityNumber: IdentityNumber?): Observable<Account>
    val editUserObservable: Observable<Account>?
}
