package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import l.b.b_2

internal class CaseUpdateAction(private val presenter: ProcessingPresenterImpl) : b_2<CaseResponse> {

    override fun call(response: CaseResponse) {
        // Re-renders the initial state only when transfersAt changes, so a repeated case with the
        // same value skips it.
        if (presenter.lastTransfersAt != response.transfersAt) {
            presenter.lastTransfersAt = response.transfersAt
            presenter.view?.let { presenter.caseResponseHandler.renderInitialState(it, response) }
        }
    }
}
