/*
 * Supplies PaymentSetup streams for initial load and continue; either may be null, and it is
 * Refreshable.
 */
package com.p4.p2p.onboarding.paymentintroofferdetails.presenter

import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface PaymentIntroOfferDetailsRepository: Refreshable {
    fun loadInitialOffer(): Observable<PaymentSetup>?

    fun loadContinueOffer(): Observable<PaymentSetup>?
}
