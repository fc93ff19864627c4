/*
 * Renders the initial state only when a response's transfersAt differs from the last value the
 * presenter saw.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import rx.functions.Action1

internal class CaseUpdateAction(private val presenter: ProcessingPresenterImpl) : Action1<CaseResponse> {

    override fun call(response: CaseResponse) {
        // The presenter resets lastTransfersAt to -1 on detach, so a response after reattaching
        // renders again unless its transfersAt is also -1.
        if (presenter.lastTransfersAt != response.transfersAt) {
            presenter.lastTransfersAt = response.transfersAt
            presenter.view?.let { presenter.caseResponseHandler.renderInitialState(it, response) }
        }
    }
}
