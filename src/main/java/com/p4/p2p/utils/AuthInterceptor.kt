/*
 * Answers OkHttp authentication challenges by deciding whether and how to retry a rejected
 * request. A request rejected with the stored access token starts a blocking refresh. SessionSaver
 * persists the refresh response, then SessionIdMapper extracts the new token, and withBearerToken
 * rebuilds the request with it. All three lateinit fields must be set before the first challenge.
 */
package com.p4.p2p.utils

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.token.RefreshTokenRequest
import com.p4.p2p.utils.prefs.AuthTokenPrefs
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthInterceptor : Authenticator {

    lateinit var twilioTokenState: StringStateHandler
    lateinit var sessionPersistence: AuthTokenPrefs
    lateinit var onboardingRetrofitService: OnboardingRetrofitService

    companion object {
        private var authHeaderName = "Authorization"
    }

    private fun withBearerToken(response: Response, token: String?): Request? {
        if (token.isNullOrEmpty()) {
            return null
        }
        return response.request().newBuilder().apply { header(authHeaderName, "Bearer $token") }.build()
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Login requests are not retried; a request rejected with the current token triggers a refresh.
        return if ("login" in response.request().url().toString()) {
            null
        } else if (response.request().header(authHeaderName) == "Bearer ${sessionPersistence.accessToken}") {
            withBearerToken(response, refreshAccessToken())
        } else withBearerToken(response, sessionPersistence.accessToken)
    }

    /**
     * Any failure returns an empty string, which withBearerToken turns into null, so OkHttp stops
     * retrying.
     */
    private fun refreshAccessToken(): String {
        return try {
            onboardingRetrofitService
                .refreshSession(RefreshTokenRequest(refreshToken = sessionPersistence.refreshToken))
                .doOnNext(SessionSaver(authInterceptor = this))
                .map(SessionIdMapper)
                .toBlocking()
                .first()
        } catch (whatever: Exception) {
            ""
        }
    }
}
