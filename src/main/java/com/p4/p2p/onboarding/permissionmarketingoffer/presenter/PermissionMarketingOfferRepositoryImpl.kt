package com.p4.p2p.onboarding.permissionmarketingoffer.presenter

import com.p4.p2p.api.consents.AccountUpdate
import com.p4.p2p.api.consents.ConsentsRequest
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.utils.HttpErrorMapper
import l.G
import l.z
import javax.inject.Inject

class PermissionMarketingOfferRepositoryImpl : PermissionMarketingOfferRepository {

    @set:Inject
    internal lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @set:Inject
    internal lateinit var httpExceptionHandler: HttpErrorMapper

    private var consentsResult: z<AccountUpdate>? = null

    private var subscription: G? = null

    override fun getConsents(): z<AccountUpdate>? {
        return consentsResult
    }

    override fun updateConsents(): z<AccountUpdate> {
        // Replays the last result to later subscribers; the request is started right away by connecting.
        val updateConsentsObservable = onboardingRetrofitService.updateConsents(ConsentsRequest(true, null,null))
                .b(l.g.a_2.b())
                .h { e -> httpExceptionHandler.mapError(e) }
                .a(1)

        // The connection is held here, apart from the presenter's subscription, so the request
        // outlives a pause until refresh ends it.
        subscription = updateConsentsObservable?.o()
        return updateConsentsObservable
    }

    /**
     * Called when the presenter detaches without being retained. Does nothing if no update was
     * started.
     */
    override fun refresh() {
        if (subscription != null) {
            subscription!!.unsubscribe()
            subscription = null
        }
    }
}
