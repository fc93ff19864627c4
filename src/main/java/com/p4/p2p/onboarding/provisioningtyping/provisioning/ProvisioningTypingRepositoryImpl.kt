package com.p4.p2p.onboarding.provisioningtyping.provisioning

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.token.TokenRequest
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import l.G
import l.d.d_2
import l.z

class ProvisioningTypingRepositoryImpl : ProvisioningTypingRepository {

    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    lateinit var selfcareRetrofitService: SelfCareRetrofitService

    lateinit var httpExceptionHandler: HttpErrorMapper

    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    /**
     * Kept so provisionedSim can return it to a re-attached presenter; null before any request and
     * after refresh.
     */
    private var provisionSimObservable: d_2<CheckpointResponse>? = null
    private var subscription: G? = null

    override fun provisionSim(number: String): z<CheckpointResponse>? {
        // replayed and connected so a re-attached view still gets the result
        provisionSimObservable = onboardingRetrofitService.provisionSimCard(TokenRequest(number))
                .b(l.g.a_2.b())
                .a { onboardingDataPersistor.applyOnboardingData(it) }
                .d { selfcareRetrofitService.activateSubscription() }
                .h { throwable -> httpExceptionHandler.mapError(throwable) }
                .a(1)
        // Stored so refresh() can unsubscribe it.
        subscription = provisionSimObservable?.o()
        return provisionSimObservable
    }

    override val provisionedSim: z<CheckpointResponse>?
        get() = provisionSimObservable

    /**
     * After this provisionedSim returns null until provisionSim runs again.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        provisionSimObservable = null
    }

}
