package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import l.b.b_2

internal class LockSuccessHandler(private val presenter: MsisdnNewPresenter) : b_2<MsisdnLockResult> {

    override fun call(result: MsisdnLockResult) {
        // Passes the lock result unchanged; the presenter handles the successful lock.
        presenter.onLockSuccess(result)
    }

}
