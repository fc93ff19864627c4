/*
 * Declares the payment card screen presenter, which adds a refresh action.
 */
package com.p4.p2p.account.paymentcard.factory

import com.p4.p2p.presenter.ChatTitleView

interface PaymentCardPresenter : ChatTitleView<PaymentCardView> {

    fun refresh()
}
