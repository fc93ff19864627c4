/*
 * View contract the presenter fills after creation: a screen title and three row titles.
 */
package com.p4.p2p.selfcare.pricing.injection

import com.p4.p2p.presenter.UrlView

interface PricingView : UrlView {

  fun showTitle(pricingTitle: String)

  fun setRoamingTitle(roamingTitle: String)

  fun setInternationalTitle(internationalTitle: String)

  fun setOfferPricingTitle(offerPricingTitle: String)
}
