/*
 * Builds a new PricingFragment on each call and passes it, with the request, to
 * ActionNavigator.replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.pricing.PricingFragment

internal object PricingNav {
    fun openPricing(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, PricingFragment())
    }
}
