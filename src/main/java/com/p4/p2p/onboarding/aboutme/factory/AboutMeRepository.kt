/*
 * Supplies a payment-card stream for the about-me screen and supports refresh.
 */
package com.p4.p2p.onboarding.aboutme.factory

import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.presenter.Refreshable
import rx.Observable

interface AboutMeRepository : Refreshable {
    fun getAccountStates(): Observable<PaymentCard>?
}
