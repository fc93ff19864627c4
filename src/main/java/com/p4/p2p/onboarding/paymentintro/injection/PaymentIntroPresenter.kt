package com.p4.p2p.onboarding.paymentintro.injection

import com.p4.p2p.presenter.ChatTitleView

/**
 * Presenter interface for the payment intro screen.
 */
interface PaymentIntroPresenter : ChatTitleView<PaymentIntroView> {
    /**
     * Callback when the user clicks on the main button.
     */
    fun onMainButtonClicked()

    /**
     * Callback when the user clicks on the text button.
     */
    fun onTextButtonClicked()

    /**
     * Callback when the user clicked on the navigation icon.
     */
    fun onBurgerClicked()
}
