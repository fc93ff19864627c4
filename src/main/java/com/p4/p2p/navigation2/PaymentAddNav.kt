/*
 * Creates a new PaymentFragment on each call and passes it, with the request, to
 * ActionNavigator.replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.payment.PaymentFragment

internal object PaymentAddNav {
    fun openPaymentAdd(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, PaymentFragment())
    }
}
