/*
 * Forwards a partner-map button tap to the pickup-waiting presenter's showPartnerMapSearch.
 */
package com.p4.p2p.onboarding.delivery.pickupwaiting

import android.view.View

internal class PartnerMapClickListener(private val fragment: PickupWaitingFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.presenter.showPartnerMapSearch()
}
