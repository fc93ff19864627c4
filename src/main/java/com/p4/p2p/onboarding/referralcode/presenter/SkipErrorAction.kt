package com.p4.p2p.onboarding.referralcode.presenter

import rx.functions.Action1

internal class SkipErrorAction(
    private val presenter: ReferralCodePresenterImpl
) : Action1<Throwable> {

    /**
     * Same handling as SubmitErrorAction; errors arrive on the main thread.
     */
    override fun call(it: Throwable) {
        presenter.handleError(it)
    }
}
