/*
 * Forwards a payment-card row click to the presenter's openPaymentCard.
 */
package com.p4.p2p.onboarding.aboutme

import android.view.View

internal class PaymentCardClickListener(private val fragment: AccountAboutMeOnboardingFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.openPaymentCard()
    }
}
