/*
 * Declares where the payment card presenter gets payment setup and card data; it can be refreshed,
 * and each getter may return null.
 */
package com.p4.p2p.account.paymentcard.factory

import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface PaymentCardRepository : Refreshable {

    fun getPrerequisites(): Observable<PaymentSetup>?

    fun getAccountStates(): Observable<PaymentCard>?

    fun reload()

    fun fetchPrerequisites(): Observable<PaymentSetup>?

    fun fetchAccountStates(): Observable<PaymentCard>?

    fun clearCache()

}
