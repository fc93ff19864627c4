package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import com.p4.p2p.presenter.Refreshable
import l.z

interface MnpProcessingComponent : Refreshable {

    fun fetchCase(): z<CaseResponse>

    /**
     * Null when no case has been fetched since the last refresh.
     */
    fun cachedCase(): z<CaseResponse>?
}
