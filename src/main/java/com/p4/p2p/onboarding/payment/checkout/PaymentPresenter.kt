/*
 * Actions the payment screen's view hands to its presenter: submitting encoded card data, opening
 * the payment policy and two navigation actions.
 */
package com.p4.p2p.onboarding.payment.checkout

import com.p4.p2p.presenter.ChatTitleView

interface PaymentPresenter : ChatTitleView<PaymentView> {

    fun submitCardData(encodedCardData: String)

    fun openPaymentPolicy()

    fun openNextScreen()

    fun openSecondaryAction()
}
