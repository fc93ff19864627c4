package com.p4.p2p.onboarding.deliveryform.delivery

import com.p4.p2p.api.onboarding.checkpoints.Account
import l.b.b_2

internal class SuccessAction(val presenter: DeliveryFormPresenterImpl): b_2<Account> {
    /**
     * The returned account is ignored; success always moves to confirmation.
     */
    override fun call(account: Account?) {
        presenter.navigateToConfirmation()
    }
}
