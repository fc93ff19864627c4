/*
 * Screen operations the delivery-choice presenter calls: headline and info text, button labels,
 * and whether the courier and partner options show.
 */
package com.p4.p2p.onboarding.delivery.deliveryselect.mvp

import com.p4.p2p.onboarding.delivery.DeliveryView

interface DeliverySelectView : DeliveryView {
    fun setBigText(text: String)

    fun setSmallText(text: String)

    fun setCourierVisible(visible: Boolean)

    fun setPartnerAvailable(available: Boolean)

    fun setCourierButtonText(text: String)

    fun setPartnerButtonText(text: String)
}
