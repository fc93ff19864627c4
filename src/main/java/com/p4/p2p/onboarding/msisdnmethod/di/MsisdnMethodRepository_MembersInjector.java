/*
 * Static setters that MsisdnMethodRepository_Factory.get() calls to put each dependency into a
 * MsisdnMethodRepositoryImpl field. Each setter writes its argument unchanged and overwrites any
 * earlier value.
 */
package com.p4.p2p.onboarding.msisdnmethod.di;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

/**
 * Injects the repository's fields.
 *
 *
 */

public final class MsisdnMethodRepository_MembersInjector implements dagger.MembersInjector<MsisdnMethodRepositoryImpl> {
    @Override
    public void injectMembers(MsisdnMethodRepositoryImpl instance) {
    }

    public static void injectOnboardingRetrofitService(
            MsisdnMethodRepositoryImpl instance, OnboardingRetrofitService onboardingRetrofitService) {
        // Stores the Retrofit service in onboardingRetrofitService.
        instance.onboardingRetrofitService = onboardingRetrofitService;
    }

    public static void injectHttpExceptionHandler(
            MsisdnMethodRepositoryImpl instance, HttpErrorMapper httpExceptionHandler) {
        // The HttpErrorMapper goes into the field named httpExceptionHandler.
        instance.httpExceptionHandler = httpExceptionHandler;
    }

    public static void injectOnboardingDataPersistor(
            MsisdnMethodRepositoryImpl instance, OnboardingResponseHandler onboardingDataPersistor) {
        // The OnboardingResponseHandler goes into the field named onboardingDataPersistor.
        instance.onboardingDataPersistor = onboardingDataPersistor;
    }
}
