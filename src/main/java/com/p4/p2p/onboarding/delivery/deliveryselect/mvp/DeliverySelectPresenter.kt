/*
 * Actions that the delivery-choice screen's button listeners trigger on its presenter.
 */
package com.p4.p2p.onboarding.delivery.deliveryselect.mvp

import com.p4.p2p.presenter.ChatTitleView

interface DeliverySelectPresenter : ChatTitleView<DeliverySelectView> {
    fun openUberIntro()

    fun openDeliveryAddress()
}
