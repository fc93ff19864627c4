/*
 * Extracts the access token from a session refresh response for the refresh stream's map step.
 */
package com.p4.p2p.utils

import com.p4.p2p.api.onboarding.identity.SessionRefreshResponse

internal object SessionIdMapper : rx.functions.Func1<SessionRefreshResponse, String> {
    override fun call(t: SessionRefreshResponse): String {
        return t.accessToken
    }
}
