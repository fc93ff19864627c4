/*
 * Creates a PaymentIntroFragment on each call and passes it, with the request, to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.paymentintro.PaymentIntroFragment

internal object PaymentIntroNav {
    fun openPaymentIntro(request: NavigationRequest) {
        ActionNavigator.showFragment(request, PaymentIntroFragment())
    }
}
