/*
 * Supplies the pricing screen's texts and link routing. onViewCreated fills the view's title and
 * three row titles from localized text keys. Each open method passes one fixed link key to the
 * inherited openUrlByKey. getScreenEvent gives PRICING as the analytics screen.
 */
package com.p4.p2p.selfcare.pricing.injection

import com.p4.p2p.a.AnalyticsTracker.Screen
import com.p4.p2p.config.LinkKey
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.UrlRoutingPresenter

class PricingPresenterImpl : UrlRoutingPresenter<PricingView>(), PricingPresenter {

  override fun getScreenEvent(): Screen {
    return Screen.PRICING
  }

  override fun openOfferPricing() {
    openUrlByKey(LinkKey.URL_OFFER_PRICING)
  }

  override fun openInternationalPricing() {
    openUrlByKey(LinkKey.URL_PRICING_INTERNATIONAL)
  }

  override fun openRoamingPricing() {
    openUrlByKey(LinkKey.URL_PRICING_ROAMING)
  }

  /**
   * When no view is attached, the let block is skipped and nothing is set.
   */
  override fun onViewCreated() {
    val viewInstance = this.view
    viewInstance?.let {
      it.showTitle(getLocalizedString(TextKey.PRICING_TITLE))
      it.setRoamingTitle(getLocalizedString(TextKey.PRICING_ROW_ROAMING))
      it.setInternationalTitle(getLocalizedString(TextKey.PRICING_ROW_INTERNATIONAL))
      it.setOfferPricingTitle(getLocalizedString(TextKey.PRICING_ROW_OFFER_PRICING))
    }
  }

}
