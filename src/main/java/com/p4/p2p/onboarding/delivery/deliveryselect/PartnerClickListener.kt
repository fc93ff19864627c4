/*
 * Forwards a partner-button tap to the delivery-choice presenter, which opens the subscription tag
 * step.
 */
package com.p4.p2p.onboarding.delivery.deliveryselect

import android.view.View

internal class PartnerClickListener (private val fragment: DeliverySelectFragment) : View.OnClickListener {
    override fun onClick(view: View?) = fragment.presenter.openDeliveryAddress()
}
