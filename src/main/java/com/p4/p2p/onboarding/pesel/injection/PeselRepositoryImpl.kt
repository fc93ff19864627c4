package com.p4.p2p.onboarding.pesel.injection

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.DocumentType
import com.p4.p2p.api.onboarding.identifier.IdentityNumberRequest
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import javax.inject.Inject
import l.G
import l.d.d_2
import l.g.a_2
import l.z

class PeselRepositoryImpl : PeselRepository {
    @Inject
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    lateinit var onboardingDataPersistor: OnboardingResponseHandler
    private var subscription: G? = null

    private var request: d_2<Account>? = null

    override fun getPendingRegistration(): d_2<Account>? = request

    /**
     * Forgets both the connection and the cached request, so getPendingRegistration returns null
     * until the next registerPesel.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        request = null
    }

    override fun registerPesel(pesel: String): z<Account>? {
        // Replayed and connected right away, so a view that resubscribes later still gets the result
        val accountRequest =
            onboardingRetrofitService.identityNumber(IdentityNumberRequest(DocumentType.PESEL.label, pesel))
                .b(a_2.b())
                .a { onboardingDataPersistor.applyOnboardingData(it) }
                .h { httpExceptionHandler.mapError(it) }
                .a(1)

        // Kept so a resumed presenter can subscribe to this same request instead of sending the
        // PESEL again.
        this.request = accountRequest
        this.subscription = accountRequest?.o()

        return accountRequest
    }
}
