/*
 * Presenter contract for the delivery status screen, adding a reload entry and a retry action.
 */
package com.p4.p2p.onboarding.deliverystatus.injection

import com.p4.p2p.presenter.ChatTitleView

interface DeliveryStatusContract : ChatTitleView<DeliveryStatusView> {

    fun reload()
    val retryAction: () -> Unit

}
