package com.p4.p2p.onboarding.paymentintro.injection

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

/**
 * View interface for the payment intro screen.
 */
interface PaymentIntroView : TitledView, MessageSink {
    /**
     * Show the icon for closing.
     */
    fun showCloseIcon()

    /**
     * Set the text in the main button.
     * @param text the text
     */
    fun setMainButtonText(text: String)

    /**
     * Set the text in the text button.
     * @param text the text
     */
    fun setTextButtonText(text: String)

    /**
     * Set the info text.
     * @param text the text
     */
    fun setInfoText(text: String)

    /**
     * Set the headline text.
     * @param text the text
     */
    fun setHeadlineText(text: String)

    /**
     * Show the progress.
     */
    fun showProgress()

    /**
     * Hide the progress.
     */
    fun hideProgress()

    /**
     * Show a burger icon.
     */
    fun showBurgerIcon()
}
