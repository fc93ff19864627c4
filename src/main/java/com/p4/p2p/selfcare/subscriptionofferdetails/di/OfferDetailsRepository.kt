package com.p4.p2p.selfcare.subscriptionofferdetails.di

import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.presenter.Refreshable
import rx.Single

/**
 * Each kind of data has a property form and a fetch form. Resume uses prerequisites and
 * fetchAccountStates, the button uses accountStates, and the payment fallback uses
 * fetchPrerequisites.
 */
interface OfferDetailsRepository : Refreshable {
    val prerequisites: Single<PaymentSetup>
    fun fetchPrerequisites(): Single<PaymentSetup>
    val accountStates: Single<PaymentCard>
    fun fetchAccountStates(): Single<PaymentCard>
    fun clearCache()
}
