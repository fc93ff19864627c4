/*
 * Builds MsisdnRepositoryImpl instances from five providers. Each get() call creates a new
 * repository, asks every provider once, and writes the values through
 * MsisdnRepositoryImpl_MembersInjector. The order is the Retrofit service, error mapper, response
 * handler, user data prefs, then analytics. create() forwards to the constructor.
 */
package com.p4.p2p.onboarding.msisdnnew.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.a.AnalyticsTracker;

public final class MsisdnRepositoryImpl_Factory implements Factory<MsisdnRepositoryImpl> {
    /**
     * Source of the Retrofit service the repository uses.
     */
    private final Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider;

    private final Provider<HttpErrorMapper> httpExceptionHandlerProvider;

    private final Provider<OnboardingResponseHandler> onboardingDataPersistorProvider;

    /**
     * Source of the UserDataPrefs stored in the repository's userDataPrefs field.
     */
    private final Provider<UserDataPrefs> userDataPrefsProvider;

    /**
     * Analytics is part of the repository's own injection here, set last in get().
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    /**
     * The five parameter types are distinct, so an argument in the wrong position will not
     * compile.
     */
    public MsisdnRepositoryImpl_Factory(Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider, Provider<HttpErrorMapper> httpExceptionHandlerProvider, Provider<OnboardingResponseHandler> onboardingDataPersistorProvider, Provider<UserDataPrefs> userDataPrefsProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.onboardingRetrofitServiceProvider = onboardingRetrofitServiceProvider;
        this.httpExceptionHandlerProvider = httpExceptionHandlerProvider;
        this.onboardingDataPersistorProvider = onboardingDataPersistorProvider;
        this.userDataPrefsProvider = userDataPrefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MsisdnRepositoryImpl get() {
        // Fresh instance per call; this factory keeps no instance.
        MsisdnRepositoryImpl instance = new MsisdnRepositoryImpl();
        MsisdnRepositoryImpl_MembersInjector.injectOnboardingRetrofitService(instance, onboardingRetrofitServiceProvider.get());
        MsisdnRepositoryImpl_MembersInjector.injectHttpExceptionHandler(instance, httpExceptionHandlerProvider.get());
        // The OnboardingResponseHandler is stored through injectOnboardingDataPersistor.
        MsisdnRepositoryImpl_MembersInjector.injectOnboardingDataPersistor(instance, onboardingDataPersistorProvider.get());
        MsisdnRepositoryImpl_MembersInjector.injectUserDataPrefs(instance, userDataPrefsProvider.get());
        // Analytics is injected after the other four dependencies.
        MsisdnRepositoryImpl_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // Fields hold whatever the providers returned, null included.
        return instance;
    }

    public static MsisdnRepositoryImpl_Factory create(Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider, Provider<HttpErrorMapper> httpExceptionHandlerProvider, Provider<OnboardingResponseHandler> onboardingDataPersistorProvider, Provider<UserDataPrefs> userDataPrefsProvider, Provider<AnalyticsTracker> analyticsProvider) {
        // Same arguments, same order as the constructor.
        return new MsisdnRepositoryImpl_Factory(onboardingRetrofitServiceProvider, httpExceptionHandlerProvider, onboardingDataPersistorProvider, userDataPrefsProvider, analyticsProvider);
    }
}
