package com.p4.p2p.onboarding.faillostmsisdn.injection

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.presenter.Refreshable
import l.z

interface FailLostMsisdnRepository : Refreshable {

    /**
     * Either may return null; the presenter then subscribes to nothing.
     */
    fun msisdnRandom(): z<MsisdnLockResult>?
    fun fetchMsisdn(): z<MsisdnLockResult>?
}
