package com.p4.p2p.onboarding.paymentintroofferdetails.presenter

import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.presenter.Refreshable
import l.z

/**
 * Both loaders may return null. Callers then subscribe to nothing.
 */
interface PaymentIntroOfferDetailsRepository: Refreshable {
    fun loadInitialOffer(): z<PaymentSetup>?

    fun loadContinueOffer(): z<PaymentSetup>?
}
