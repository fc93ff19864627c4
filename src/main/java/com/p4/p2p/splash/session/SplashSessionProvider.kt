/*
 * Requests a session from the onboarding service, passing the device's default language code, and
 * exposes it as a Single; any error is replaced by whatever stream the HTTP error mapper returns.
 */
package com.p4.p2p.splash.session

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.token.TokenResponse
import com.p4.p2p.utils.HttpErrorMapper
import rx.Single
import java.util.Locale
import javax.inject.Inject

class SplashSessionProvider : SessionProvider {

    @Inject lateinit var onboardingRetrofitService: OnboardingRetrofitService
    @Inject lateinit var httpExceptionHandler: HttpErrorMapper

    /**
     * toSingle fails if the stream completes without an item or emits more than one.
     */
    override fun getSession(): Single<TokenResponse> =
            onboardingRetrofitService.createSession(Locale.getDefault().language)
                    .onErrorResumeNext { httpExceptionHandler.mapError(it) }
                    .toSingle()
}
