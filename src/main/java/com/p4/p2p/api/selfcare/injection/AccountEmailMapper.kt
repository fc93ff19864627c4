/*
 * Used by flatMap in SelfCarePresenter.getAccountStates to turn each Account into a one-item
 * Observable of its payment card.
 */
package com.p4.p2p.api.selfcare.injection

import com.p4.p2p.api.account.Account
import com.p4.p2p.api.account.PaymentCard
import rx.Observable
import rx.functions.Func1

internal object AccountEmailMapper : Func1<Account, Observable<out PaymentCard>> {

    override fun call(account: Account): Observable<out PaymentCard> {
        return Observable.just<PaymentCard>(account.paymentCard)
    }

}
