package com.p4.p2p.selfcare.pricing

import android.view.View

/**
 * Dismisses the snackbar before the presenter opens the offer pricing link.
 */
internal class OfferPricingRowClickListener internal constructor(
  private val fragment: PricingFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    PricingFragment.refresh(fragment)
    fragment.presenter.openOfferPricing()
  }

}
