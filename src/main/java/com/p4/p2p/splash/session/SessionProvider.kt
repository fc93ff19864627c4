/*
 * Contract for fetching a session token as a single asynchronous Rx result.
 */
package com.p4.p2p.splash.session

import com.p4.p2p.api.token.TokenResponse
import rx.Single

interface SessionProvider {
    fun getSession(): Single<TokenResponse>
}
