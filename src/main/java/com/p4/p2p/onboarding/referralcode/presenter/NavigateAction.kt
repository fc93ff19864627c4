package com.p4.p2p.onboarding.referralcode.presenter

import rx.functions.Action1

internal class NavigateAction(
    private val presenter: ReferralCodePresenterImpl
) : Action1<Int> {

    /**
     * The emitted value is ignored; only the timer firing matters here.
     */
    override fun call(it: Int) {
        presenter.navigateToCheckpoint()
    }
}
