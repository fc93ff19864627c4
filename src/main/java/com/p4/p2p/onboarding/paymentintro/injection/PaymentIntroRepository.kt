package com.p4.p2p.onboarding.paymentintro.injection

import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.presenter.Refreshable
import rx.Observable

/**
 * Repository interface for the payment intro screen.
 */
interface PaymentIntroRepository :  Refreshable {
    /**
     * Fetch the prerequisites.
     * @return the prerequisites
     */
    fun fetchPrerequisites(): Observable<PaymentSetup>?

    /**
     * Get the prerequisites.
     * @return the prerequisites
     */
    fun getPrerequisites(): Observable<PaymentSetup>?

    /**
     * Request the payment card.
     * @return the payment card
     */
    fun getAccountStates(): Observable<PaymentCard>?

    /**
     * Get the payment card.
     * @return the payment card
     */
    fun fetchAccountStates(): Observable<PaymentCard>?

    /**
     * Clear the cached data.
     */
    fun clearCache()
}
