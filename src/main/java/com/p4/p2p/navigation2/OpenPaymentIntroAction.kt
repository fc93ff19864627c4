/*
 * Passes the request and a freshly built PaymentIntroFragment to ActionNavigator.showFragment on
 * each invocation.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.paymentintro.PaymentIntroFragment

object OpenPaymentIntroAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(request, PaymentIntroFragment())
    }
}
