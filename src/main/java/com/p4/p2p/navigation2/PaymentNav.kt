/*
 * Opens a new PaymentFragment through ActionNavigator.showFragment, whereas PaymentAddNav passes
 * the same fragment type to replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.payment.PaymentFragment

internal object PaymentNav {
    fun openPayment(request: NavigationRequest) {
        ActionNavigator.showFragment(request, PaymentFragment())
    }
}
