/*
 * Route that passes the request and a new PaymentIntroFragment to ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.paymentintro.PaymentIntroFragment

object PaymentIntroRoute : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(request, PaymentIntroFragment())
    }
}
