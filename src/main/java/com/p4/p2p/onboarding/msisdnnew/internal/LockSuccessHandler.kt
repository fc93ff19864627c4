/*
 * Success action that forwards each lock result unchanged to the presenter's applyLockResult.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import rx.functions.Action1

internal class LockSuccessHandler(private val presenter: MsisdnNewPresenter) : Action1<MsisdnLockResult> {

    override fun call(result: MsisdnLockResult) {
        presenter.applyLockResult(result)
    }

}
