/*
 * Passes each number-lock result from a request on to the presenter's handleResponse, which maps
 * it to a route.
 */
package com.p4.p2p.onboarding.faillostmsisdn.injection

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import rx.functions.Action1

class MsisdnSuccessAction(private val presenter: FailLostMsisdnPresenterImpl) : Action1<MsisdnLockResult> {
    override fun call(msisdnLockResult: MsisdnLockResult) {
        presenter.handleResponse(msisdnLockResult)
    }

}
