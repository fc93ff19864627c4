/*
 * Forwards a courier-button tap to the presenter of the hosting delivery-choice fragment.
 */
package com.p4.p2p.onboarding.delivery.deliveryselect

import android.view.View

internal class CourierClickListener(private val fragment: DeliverySelectFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.presenter.openUberIntro()
}
