/*
 * Adapts the presenter's handleCase to an RxJava 1 Action1 so it can serve as the onNext consumer
 * of the case subscription.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import rx.functions.Action1

internal class CaseResponseConsumer(private val presenter: ProcessingPresenterImpl) : Action1<CaseResponse> {

    override fun call(caseResponse: CaseResponse) {
        presenter.handleCase(caseResponse)
    }
}
