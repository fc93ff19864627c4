/*
 * Sets each of RegistrationRepositoryImpl's four dependency fields through its own static method.
 * OnboardingRepositoryFactory.get calls these methods one after another on a newly created
 * repository. Each method assigns the given value as it is, so a null from a provider ends up in
 * the field, and a repeated call keeps only the last value.
 */
package com.p4.p2p.onboarding.registrationmanually.di;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class OnboardingRepositoryMembersInjector implements dagger.MembersInjector<RegistrationRepositoryImpl> {
    @Override
    public void injectMembers(RegistrationRepositoryImpl instance) {
    }

    public static void injectService(RegistrationRepositoryImpl instance,
            OnboardingRetrofitService onboardingRetrofitService) {
        instance.onboardingRetrofitService = onboardingRetrofitService;
    }

    /**
     * The HttpErrorMapper is stored under the field name httpExceptionHandler.
     */
    public static void injectConfig(RegistrationRepositoryImpl instance, HttpErrorMapper httpExceptionHandler) {
        instance.httpExceptionHandler = httpExceptionHandler;
    }

    public static void injectToken(RegistrationRepositoryImpl instance,
            OnboardingResponseHandler onboardingDataPersistor) {
        instance.onboardingDataPersistor = onboardingDataPersistor;
    }

    public static void injectSession(RegistrationRepositoryImpl instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
