package com.p4.p2p.onboarding.faillostmsisdn.injection

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import l.b.b_2

/**
 * Passes each successful result to the presenter to choose a route.
 */
class MsisdnSuccessAction(private val presenter: FailLostMsisdnPresenterImpl) : b_2<MsisdnLockResult> {
    override fun call(msisdnLockResult: MsisdnLockResult) {
        presenter.handleResponse(msisdnLockResult)
    }

}
