package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingStateHandler
import l.G
import l.z
import l.d.d_2

class MnpProcessingPresenter : MnpProcessingComponent {

    lateinit var httpExceptionHandler: HttpErrorMapper
    lateinit var checkpointState: OnboardingStateHandler
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    private var subscription: G? = null
    private var caseSubject: d_2<CaseResponse>? = null

    override fun cachedCase(): z<CaseResponse>? = caseSubject

    override fun refresh() {
        // Unsubscribes any running fetch before the cache is dropped.
        subscription?.unsubscribe()
        subscription = null
        // With caseSubject null, cachedCase returns null and the next onResume fetches again.
        caseSubject = null
    }

    override fun fetchCase(): z<CaseResponse> {
        // Each call replaces the cached case; the checkpoint save and the error fallback are
        // attached before it is stored.
        caseSubject = onboardingRetrofitService.getCase()
                .b(l.g.a_2.b())
                .a(CheckpointSaveAction(this))
                .h(ErrorToCaseFallback(this))
                .a(1)
        subscription = caseSubject?.o()
        return caseSubject!!
    }
}
