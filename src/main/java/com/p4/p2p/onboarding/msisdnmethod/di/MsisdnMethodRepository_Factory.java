/*
 * Builds MsisdnMethodRepositoryImpl instances from three providers. Each get() call creates a new
 * repository and pulls one value from each provider: the Retrofit service, then the
 * HttpErrorMapper, then the OnboardingResponseHandler. It writes them through
 * MsisdnMethodRepository_MembersInjector, and none goes through a constructor. create() wraps the
 * constructor with the same three arguments.
 */
package com.p4.p2p.onboarding.msisdnmethod.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

/**
 * Factory for creating the msisdn method repository.
 *
 *
 */

public final class MsisdnMethodRepository_Factory implements Factory<MsisdnMethodRepositoryImpl> {
    private final Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider;

    /**
     * The HttpErrorMapper source, which get() passes to injectHttpExceptionHandler.
     */
    private final Provider<HttpErrorMapper> httpExceptionHandlerProvider;

    /**
     * The OnboardingResponseHandler source, which get() passes to injectOnboardingDataPersistor.
     */
    private final Provider<OnboardingResponseHandler> onboardingDataPersistorProvider;

    public MsisdnMethodRepository_Factory(
            Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
            Provider<HttpErrorMapper> httpExceptionHandlerProvider,
            Provider<OnboardingResponseHandler> onboardingDataPersistorProvider) {
        this.onboardingRetrofitServiceProvider = onboardingRetrofitServiceProvider;
        this.httpExceptionHandlerProvider = httpExceptionHandlerProvider;
        this.onboardingDataPersistorProvider = onboardingDataPersistorProvider;
    }

    @Override
    public MsisdnMethodRepositoryImpl get() {
        // A fresh repository on every call; sharing is up to the providers.
        MsisdnMethodRepositoryImpl instance = new MsisdnMethodRepositoryImpl();
        MsisdnMethodRepository_MembersInjector.injectOnboardingRetrofitService(instance,
                onboardingRetrofitServiceProvider.get());
        MsisdnMethodRepository_MembersInjector.injectHttpExceptionHandler(instance,
                httpExceptionHandlerProvider.get());
        MsisdnMethodRepository_MembersInjector.injectOnboardingDataPersistor(instance,
                onboardingDataPersistorProvider.get());
        // Each of the three fields holds exactly what its provider returned, including null.
        return instance;
    }

    /**
     * Creates a new factory.
     */
    public static MsisdnMethodRepository_Factory create(
            Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
            Provider<HttpErrorMapper> httpExceptionHandlerProvider,
            Provider<OnboardingResponseHandler> onboardingDataPersistorProvider) {
        // Arguments are forwarded in the constructor's order.
        return new MsisdnMethodRepository_Factory(
                onboardingRetrofitServiceProvider,
                httpExceptionHandlerProvider,
                onboardingDataPersistorProvider);
    }
}
