package com.p4.p2p.utils

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.token.RefreshTokenRequest
import com.p4.p2p.utils.prefs.AuthTokenPrefs

class AuthInterceptor : h.b_2 {

    lateinit var twilioTokenState: StringStateHandler
    lateinit var sessionPersistence: AuthTokenPrefs
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    companion object {
        private var authHeaderName = "Authorization"
    }

    /**
     * A null or empty token gives null, so a failed refresh stops retrying.
     */
    private fun withBearerToken(response: h.I, token: String?): h.D? {
        if (token.isNullOrEmpty()) {
            return null
        }
        return response.v().g().apply { b(authHeaderName, "Bearer $token") }.a()
    }

    /**
     * Returning null builds no retry request.
     */
    override fun a(route: h.L?, response: h.I): h.D? {
        // Login requests are not retried; a request rejected with the current token triggers a refresh.
        return if ("login" in response.v().h().toString()) {
            null
        } else if (response.v().a(authHeaderName) == "Bearer ${sessionPersistence.accessToken}") {
            withBearerToken(response, refreshAccessToken())
        } else withBearerToken(response, sessionPersistence.accessToken)
    }

    /**
     * Blocks until the refresh completes. SessionSaver stores the new tokens before the access
     * token is returned. Any exception yields "".
     */
    private fun refreshAccessToken(): String {
        return try {
            onboardingRetrofitService
                .refreshSession(RefreshTokenRequest(refreshToken = sessionPersistence.refreshToken))
                .a(SessionSaver(authInterceptor = this))
                .g(SessionIdMapper)
                .k()
                .a()
        } catch (whatever: Exception) {
            ""
        }
    }
}
