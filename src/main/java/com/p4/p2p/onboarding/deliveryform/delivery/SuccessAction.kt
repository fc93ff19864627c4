/*
 * Success callback for the result subscription; it ignores the account and navigates to the
 * data-transfer step.
 */
package com.p4.p2p.onboarding.deliveryform.delivery

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class SuccessAction(val presenter: DeliveryFormPresenterImpl): Action1<Account> {
    override fun call(account: Account?) {
        presenter.navigateToConfirmation()
    }
}
