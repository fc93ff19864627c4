/*
 * Presenter contract that adds one open action per pricing row to ChatTitleView.
 */
package com.p4.p2p.selfcare.pricing.injection

import com.p4.p2p.presenter.ChatTitleView

interface PricingPresenter : ChatTitleView<PricingView> {

  fun openOfferPricing()
  fun openInternationalPricing()
  fun openRoamingPricing()
}
