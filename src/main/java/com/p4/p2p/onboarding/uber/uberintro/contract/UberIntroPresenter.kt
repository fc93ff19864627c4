/*
 * Declares the intro screen presenter: two forward navigations plus back handling.
 */
package com.p4.p2p.onboarding.uber.uberintro.contract

import com.p4.p2p.presenter.ChatTitleView

interface UberIntroPresenter : ChatTitleView<UberIntroView> {
    fun navigateToPickup()
    fun navigateToDelivery()
    fun handleBack()
}
