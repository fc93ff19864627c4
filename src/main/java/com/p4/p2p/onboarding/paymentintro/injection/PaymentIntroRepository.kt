package com.p4.p2p.onboarding.paymentintro.injection

import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.presenter.Refreshable
import rx.Single

/**
 * Repository interface for the payment intro screen.
 */
interface PaymentIntroRepository :  Refreshable {
    /**
     * Fetch the prerequisites.
     * @return the prerequisites
     */
    fun fetchPrerequisites(): Single<PaymentSetup>?

    /**
     * Get the prerequisites.
     * @return the prerequisites
     */
    fun getPrerequisites(): Single<PaymentSetup>?

    /**
     * Request the payment card.
     * @return the payment card
     */
    fun requestAccountStates(): Single<PaymentCard>

    /**
     * Get the payment card.
     * @return the payment card
     */
    fun getAccountStates(): Single<PaymentCard>

    /**
     * Clear the cached data.
     */
    fun clearCache()
}
