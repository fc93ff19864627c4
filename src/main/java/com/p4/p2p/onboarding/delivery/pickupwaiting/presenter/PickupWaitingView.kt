/*
 * Screen surface the pickup waiting presenter writes to: texts, map buttons with visibility flags,
 * search phrase and courier selection.
 */
package com.p4.p2p.onboarding.delivery.pickupwaiting.presenter

import com.p4.p2p.onboarding.delivery.DeliveryView

interface PickupWaitingView : DeliveryView {

  fun setPartnerMapButton(text: String, visible: Boolean)

  fun setPosMapButton(text: String, visible: Boolean)

  fun setButtonText(text: String)

  fun setHeadline(text: String)

  fun setInfo(text: String)

  fun setSearchPhrase(text: String)

  fun setCourierSelected(selected: Boolean)

}
