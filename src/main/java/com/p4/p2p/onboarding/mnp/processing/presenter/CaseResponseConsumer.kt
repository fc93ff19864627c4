package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import l.b.b_2

internal class CaseResponseConsumer(private val presenter: ProcessingPresenterImpl) : b_2<CaseResponse> {

    override fun call(caseResponse: CaseResponse) {
        // handleCase does all case handling, including navigating away.
        presenter.handleCase(caseResponse)
    }
}
