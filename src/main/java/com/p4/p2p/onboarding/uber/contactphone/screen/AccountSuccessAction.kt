/*
 * Passes each account delivered on the main thread to the presenter, which picks the next route.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class AccountSuccessAction(
        private val presenter: ContactPhonePresenterImpl
) : Action1<Account> {

    override fun call(account: Account) {
        presenter.handleAccount(account)
    }
}
