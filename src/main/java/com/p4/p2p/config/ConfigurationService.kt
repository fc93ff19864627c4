package com.p4.p2p.config

import com.p4.p2p.config.adapters.ClientConfig
import retrofit2.Response
import rx.Observable

interface ConfigurationService {

    /**
     * A null eTag asks for the whole configuration. A 304 (nothing newer than eTag) and every other
     * failure arrive as errors, so a successful Response always carries a body and its ETag header.
     */
    fun getConfiguration(eTag: String?, language: String, version: String): Observable<Response<ClientConfig>>
}
