package com.p4.p2p.onboarding.referralcode.presenter

import rx.functions.Action1

internal class SubmitErrorAction(
    private val presenter: ReferralCodePresenterImpl
) : Action1<Throwable> {

    /**
     * Submit and skip failures share handleError, so both re-enable the UI.
     */
    override fun call(it: Throwable) {
        presenter.handleError(it)
    }
}
