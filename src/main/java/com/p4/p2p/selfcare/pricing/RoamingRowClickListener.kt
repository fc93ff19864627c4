package com.p4.p2p.selfcare.pricing

import android.view.View

/**
 * Dismisses the snackbar before the presenter opens the roaming pricing link.
 */
internal class RoamingRowClickListener internal constructor(
  private val fragment: PricingFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    PricingFragment.refresh(fragment)
    fragment.presenter.openRoamingPricing()
  }

}
