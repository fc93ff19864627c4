/*
 * Makes PricingNav's internal opener available as a public function-typed route.
 */
package com.p4.p2p.navigation2

object PricingRoutes {
    val pricingRoute: (NavigationRequest) -> Unit = PricingNav::openPricing
}
