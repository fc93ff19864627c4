/*
 * Handles each request by passing a new PaymentIntroOfferDetailsFragment and the request to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.paymentintroofferdetails.PaymentIntroOfferDetailsFragment

object PaymentIntroOfferDestination : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(
            actionParams = request,
            fragment = PaymentIntroOfferDetailsFragment()
        )
    }
}
