/*
 * Writes the refreshed access and refresh tokens into the interceptor's session storage. When an
 * extra token is present, it is also stored and set as the primary value of the interceptor's
 * string state handler.
 */
package com.p4.p2p.utils

import com.p4.p2p.api.onboarding.identity.SessionRefreshResponse

internal class SessionSaver(private val authInterceptor: AuthInterceptor) : rx.functions.Action1<SessionRefreshResponse> {
    override fun call(t: SessionRefreshResponse) {
        authInterceptor.sessionPersistence.accessToken = t.accessToken
        authInterceptor.sessionPersistence.refreshToken = t.refreshToken
        t.twilioAccessToken?.let { twilioToken: String ->
            authInterceptor.sessionPersistence.twilioAccessToken = twilioToken
            authInterceptor.twilioTokenState.primary = twilioToken
        }
    }
}
