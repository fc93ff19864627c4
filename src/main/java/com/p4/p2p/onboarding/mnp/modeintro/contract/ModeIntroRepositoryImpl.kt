package com.p4.p2p.onboarding.mnp.modeintro.contract

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.porting.portability.CaseUpdateRequest
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import javax.inject.Inject
import l.G
import l.z

class ModeIntroRepositoryImpl : ModeIntroRepository {

    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    private var observable: z<Account>? = null
    private var subscription: G? = null

    override fun putCase(
            offerType: String,
            transferMode: String,
            portingDate: Long?
    ): z<Account> {
        val caseData = CaseUpdateRequest(
                offerType,
                transferMode,
                portingDate
        )

        // Response persistence and HTTP error mapping are part of this chain, so every caller of
        // putCase gets both without adding them.
        val observable = onboardingRetrofitService
                .putCase(caseData)
                .b(l.g.a_2.b())
                .a {
                    onboardingDataPersistor.applyOnboardingData(it)
                }
                .h { httpExceptionHandler.mapError(it) }
                .a(1)
        // The latest chain and its subscription are kept in fields, and each call replaces both.
        this.observable = observable
        subscription = observable.o()
        return observable
    }

}
