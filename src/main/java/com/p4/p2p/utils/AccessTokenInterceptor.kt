/*
 * Adds a bearer token header to each outgoing OkHttp request, reading the token from the injected
 * prefs on every call, so a token change applies to the next request without rebuilding the
 * client.
 */
package com.p4.p2p.utils

import com.p4.p2p.utils.prefs.AuthTokenPrefs
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

/**
 * Interceptor that adds the bearer token to requests
 */
class AccessTokenInterceptor : Interceptor {

    @Inject lateinit var sessionPersistence: AuthTokenPrefs

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.withBearerToken(sessionPersistence.accessToken)
        return chain.proceed(request)
    }

    /**
     * An empty token returns the request untouched; header() replaces any existing Authorization
     * value, so token "abc" yields exactly one "Bearer abc".
     */
    private fun Request.withBearerToken(token: String): Request {
        if (token.isNotEmpty()) {
            val requestBuilder = newBuilder()
            requestBuilder.header(authHeaderName, "Bearer $token")
            return requestBuilder.build()
        }
        return this
    }

    companion object {

        private var authHeaderName = "Authorization"
    }
}
