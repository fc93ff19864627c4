package com.p4.p2p.onboarding.referralcode.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class SubmitSuccessAction(
    private val presenter: ReferralCodePresenterImpl
) : Action1<Account> {

    /**
     * Runs on the main thread because subscribeToSubmit switches there before subscribing.
     */
    override fun call(account: Account) {
        presenter.handleSubmitSuccess(account)
    }
}
