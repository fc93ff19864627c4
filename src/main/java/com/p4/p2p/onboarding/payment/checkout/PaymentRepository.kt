/*
 * Source of the payment stream; in the implementation, refresh drops the pending stream and resets
 * related state.
 */
package com.p4.p2p.onboarding.payment.checkout

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface PaymentRepository : Refreshable {
    fun submitCard(encodedCardData: String, isResubscription: Boolean): Observable<Account>?
    fun getPendingPayment(): Observable<Account>?
}
