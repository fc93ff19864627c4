package com.p4.p2p.selfcare.subscriptionofferdetails.di

import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.presenter.Refreshable
import rx.Observable

/**
 * Each kind of data has a get form and a fetch form. Resume uses getPrerequisites and
 * fetchAccountStates, the button uses getAccountStates, and the payment fallback uses
 * fetchPrerequisites.
 */
interface OfferDetailsRepository : Refreshable {
    fun getPrerequisites(): Observable<PaymentSetup>?
    fun fetchPrerequisites(): Observable<PaymentSetup>?
    fun getAccountStates(): Observable<PaymentCard>?
    fun fetchAccountStates(): Observable<PaymentCard>?
    fun clearCache()
}
