/*
 * Forwards a courier-button tap on the pickup-waiting screen to its presenter's intro navigation.
 */
package com.p4.p2p.onboarding.delivery.pickupwaiting

import android.view.View

internal class CourierClickListener(private val fragment: PickupWaitingFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.presenter.openUberIntro()
}
