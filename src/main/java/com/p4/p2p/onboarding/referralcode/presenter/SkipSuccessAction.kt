package com.p4.p2p.onboarding.referralcode.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class SkipSuccessAction(
    private val presenter: ReferralCodePresenterImpl
) : Action1<Account> {

    /**
     * Skip success navigates at once, unlike submit, which waits for a timer.
     */
    override fun call(account: Account) {
        presenter.handleSkipSuccess(account)
    }
}
