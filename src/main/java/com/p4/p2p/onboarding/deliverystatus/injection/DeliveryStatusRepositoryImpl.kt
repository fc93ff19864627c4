package com.p4.p2p.onboarding.deliverystatus.injection

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingStateHandler
import java.util.Locale
import javax.inject.Inject
import l.G
import l.d.d_2
import l.g.a_2
import l.z

internal class DeliveryStatusRepositoryImpl : DeliveryStatusRepository {

    @Inject
    internal lateinit var onboardingRetrofitService: OnboardingRetrofitService
    @Inject
    internal lateinit var httpExceptionHandler: HttpErrorMapper
    @Inject
    internal lateinit var checkpointState: OnboardingStateHandler

    private var subscription: G? = null
    private var cachedAccount: d_2<Account>? = null

    /**
     * Cancels any running request and forgets its result, so getCachedAccount() returns null until
     * the next load.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        cachedAccount = null
        subscription = null
    }

    override fun getCachedAccount(): z<Account>? = cachedAccount

    override fun loadAccount(): z<Account> {
        // Starts the request right away and keeps its result for getCachedAccount()
        cachedAccount = onboardingRetrofitService.getOnboardingAccount(Locale.getDefault().language)
                .b(a_2.b())
                .a {
                    // When a response carries a checkpoint, that checkpoint is handed to
                    // checkpointState.
                    it.checkpoint?.let {
                        checkpointState.saveResponse(it)
                    }
                }
                .h { throwable -> httpExceptionHandler.mapError(throwable) }
                .a(1)
        subscription = cachedAccount?.o()
        // cachedAccount was assigned just above, so the !! holds as long as nothing calls
        // refresh() in between.
        return cachedAccount!!
    }
}
