/*
 * Loads the onboarding account from the Retrofit service in the device's default language and
 * hands each result to OnboardingResponseHandler before subscribers receive it. Any failure is
 * routed through HttpErrorMapper. All three fields are lateinit and must be assigned before
 * getAccount is called.
 */
package com.p4.p2p.api.onboarding.injection

import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.OnboardingResponseHandler
import java.util.Locale
import rx.Observable

/**
 * Implementation of [AccountService]
 * for getting information about user's account.
 */
class AccountServiceImpl : AccountService {
    lateinit var onboardingRetrofitService: OnboardingRetrofitService
    lateinit var httpExceptionHandler: HttpErrorMapper
    lateinit var onboardingDataPersistor: OnboardingResponseHandler

    override fun refresh() {
        /* do nothing */
    }

    /**
     * On error, the stream switches to the observable returned by the mapper.
     */
    override fun getAccount(): Observable<Account> =
            onboardingRetrofitService.getOnboardingAccount(locale = Locale.getDefault().language)
                    .doOnNext { onboardingDataPersistor.applyOnboardingData(it) }
                    .onErrorResumeNext { throwable ->
                        httpExceptionHandler.mapError(throwable)
                    }

}
