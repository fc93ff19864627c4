package com.p4.p2p.config

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.config.adapters.ClientConfig
import com.p4.p2p.utils.HttpErrorMapper
import retrofit2.HttpException
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers
import javax.inject.Inject

class ConfigurationRepository : ConfigurationService {

    @Inject lateinit var onboardingRetrofitService: OnboardingRetrofitService
    @Inject lateinit var httpExceptionHandler: HttpErrorMapper

    /**
     * Retrofit hands non-2xx answers over as Responses; they become HttpExceptions here, so the
     * mapper turns a 412 into ForceUpdateException, lets a 304 through and parses the rest.
     */
    override fun getConfiguration(eTag: String?, language: String, version: String): Observable<Response<ClientConfig>> =
            onboardingRetrofitService.getConfiguration(eTag, language, version)
                    .subscribeOn(Schedulers.io())
                    .flatMap { if (it.isSuccessful) Observable.just(it) else Observable.error(HttpException(it)) }
                    .onErrorResumeNext { httpExceptionHandler.mapError(it) }
}
