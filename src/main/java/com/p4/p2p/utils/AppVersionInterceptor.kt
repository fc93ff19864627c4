/*
 * OkHttp interceptor that stamps every outgoing request with a fixed app-version header before
 * passing it down the chain.
 */
package com.p4.p2p.utils

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AppVersionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(addVersionHeader(chain.request()))
    }

    private fun addVersionHeader(request: Request): Request {
        // header() replaces any existing app-version value instead of adding a second one.
        return request.newBuilder().header("app-version", "100.4.0").build()
    }

    companion object
}
