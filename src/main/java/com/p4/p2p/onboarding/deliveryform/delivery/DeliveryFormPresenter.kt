/*
 * Contract the delivery form view calls into: leaving the screen, or submitting the address
 * fields. It extends ChatTitleView for this view.
 */
package com.p4.p2p.onboarding.deliveryform.delivery

import com.p4.p2p.presenter.ChatTitleView

interface DeliveryFormPresenter : ChatTitleView<DeliveryFormView> {
    fun navigateToNext()
    fun submitDelivery(city: String, street: String, house: String,
                       apartmentNumber: String?, postalCode: String,
                       comment: String, contactNumber: String)
}
