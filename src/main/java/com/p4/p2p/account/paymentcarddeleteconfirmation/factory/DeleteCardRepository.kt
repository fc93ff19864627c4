/*
 * Lets a presenter start a card deletion and fetch its pending result again later.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface DeleteCardRepository : Refreshable {

    fun deleteCard(): Observable<Void>?

    fun getDeleteResult(): Observable<Void>?
}
