/*
 * Saves each fetched case's checkpoint into the onboarding state handler as a side step in the
 * fetch chain, before errors are mapped and the result is replayed.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import rx.functions.Action1

internal class CheckpointSaveAction(private val presenter: MnpProcessingPresenter) : Action1<CaseResponse> {

    override fun call(caseResponse: CaseResponse) {
        presenter.checkpointState.saveResponse(caseResponse.checkpoint)
    }
}
