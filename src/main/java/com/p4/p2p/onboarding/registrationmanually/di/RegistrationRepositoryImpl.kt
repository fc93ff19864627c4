package com.p4.p2p.onboarding.registrationmanually.di

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.registration.RegistrationRequest
import com.p4.p2p.onboarding.registrationsocially.di.BaseRegistrationRepository
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import javax.inject.Inject
import l.G
import l.d.d_2
import l.g.a_2
import l.z

class RegistrationRepositoryImpl : RegistrationRepository, BaseRegistrationRepository {

    @Inject
    internal lateinit var httpExceptionHandler: HttpErrorMapper

    @Inject
    internal lateinit var onboardingRetrofitService: OnboardingRetrofitService

    @Inject
    internal lateinit var onboardingDataPersistor: OnboardingResponseHandler

    @Inject
    internal lateinit var analytics : AnalyticsTracker

    /**
     * Kept so registrationResult can return the pending chain to a resumed presenter instead of it
     * calling registerUser again.
     */
    private var registerObservable: d_2<Account>? = null

    private var subscription: G? = null

    override val registrationResult: z<Account>?
        get() = registerObservable

    override fun registerUser(
            name: String, surname: String, email: String,
            passwordHash: String, phoneNumber: String
    ): z<Account> {
        // The password path always sends both social tokens as null.
        return sendRegistrationRequest(name, surname, email, passwordHash, null, null, phoneNumber)
    }

    override fun register(name: String, surname: String, email: String, facebookToken: String?, googleToken: String?, phone: String): z<Account> {
        // The social path always sends a null password.
        return sendRegistrationRequest(name, surname, email, null, facebookToken, googleToken, phone)
    }

    private fun sendRegistrationRequest(firstName: String, lastName: String, email: String,
                                        password: String?, facebookToken: String?, googleToken: String?,
                                        phoneNumber: String): z<Account> {
        val registerRequest = RegistrationRequest(
                firstName, lastName, email, password, facebookToken, googleToken,
                if (phoneNumber.isBlank()) null else phoneNumber
        )

        val deferredRequest = onboardingRetrofitService.user(registerRequest)
                .b(a_2.b())
                .a {
                    analytics.trackSuccess(AnalyticsTracker.SuccessEvent.REGISTRATION)
                    onboardingDataPersistor.applyOnboardingData(it)
                }
                .h { throwable -> httpExceptionHandler.mapError(throwable) }
                .a(1)

        // Both the chain and its subscription are stored, so refresh can cancel the request and
        // clear registrationResult together.
        registerObservable = deferredRequest
        subscription = deferredRequest.o()
        return deferredRequest
    }

    /**
     * After this call, registrationResult returns null until the next registration request.
     */
    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        registerObservable = null
    }
}
