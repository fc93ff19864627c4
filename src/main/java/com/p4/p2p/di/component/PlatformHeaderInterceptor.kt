/*
 * Adds a "platform: android" header to each request passing through a client that carries it, then
 * returns the rest of the chain's response.
 */
package com.p4.p2p.di.component

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class PlatformHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("platform", "android")
                .build()
        )
    }
}
