/*
 * Presenter contract for the pickup waiting screen's navigation, map search phrases and Uber
 * intro.
 */
package com.p4.p2p.onboarding.delivery.pickupwaiting.presenter

import com.p4.p2p.presenter.ChatTitleView

interface PickupWaitingPresenter : ChatTitleView<PickupWaitingView> {

  fun showHome()

  fun showPartnerMapSearch()

  fun showPosMapSearch()

  fun openUberIntro()

}
