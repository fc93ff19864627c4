/*
 * Presenter contract that adds the activation check run by the main button.
 */
package com.p4.p2p.selfcare.subscriptionofferdetails.di

import com.p4.p2p.presenter.ChatTitleView

interface OfferDetailsPresenter : ChatTitleView<OfferDetailsView> {
    fun checkActivation()
}
