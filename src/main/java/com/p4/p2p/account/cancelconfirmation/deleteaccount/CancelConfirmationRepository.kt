/*
 * Contract for starting the account-deletion request and reading back the one currently held.
 */
package com.p4.p2p.account.cancelconfirmation.deleteaccount

import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface CancelConfirmationRepository : Refreshable {

    fun deleteAccount(): Observable<Void>?

    fun getDeleteObservable(): Observable<Void>?
}
