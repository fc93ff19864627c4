/*
 * Builds RegistrationRepositoryImpl instances for Dagger. It takes one dependency from each of
 * four providers and passes them to OnboardingRepositoryMembersInjector, which writes them
 * straight into the repository's fields. The providers are stored when the factory is constructed,
 * either directly or through the static create, which only forwards to the constructor. They are
 * read only inside get, so no dependency is resolved until a repository is requested.
 */
package com.p4.p2p.onboarding.registrationmanually.di;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class OnboardingRepositoryFactory implements dagger.internal.Factory<RegistrationRepositoryImpl> {
    private final javax.inject.Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider;

    /**
     * Supplies the HttpErrorMapper that injectConfig stores in the repository's
     * httpExceptionHandler field.
     */
    private final javax.inject.Provider<HttpErrorMapper> configStoreProvider;

    /**
     * Supplies the OnboardingResponseHandler that injectToken stores in onboardingDataPersistor.
     */
    private final javax.inject.Provider<OnboardingResponseHandler> tokenStoreProvider;

    /**
     * Supplies the AnalyticsTracker that injectSession stores in analytics.
     */
    private final javax.inject.Provider<AnalyticsTracker> sessionProvider;

    public OnboardingRepositoryFactory(javax.inject.Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider, javax.inject.Provider<HttpErrorMapper> configStoreProvider, javax.inject.Provider<OnboardingResponseHandler> tokenStoreProvider, javax.inject.Provider<AnalyticsTracker> sessionProvider) {
        this.onboardingRetrofitServiceProvider = onboardingRetrofitServiceProvider;

        this.configStoreProvider = configStoreProvider;

        this.tokenStoreProvider = tokenStoreProvider;

        this.sessionProvider = sessionProvider;
    }

    public static OnboardingRepositoryFactory create(javax.inject.Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider, javax.inject.Provider<HttpErrorMapper> configStoreProvider, javax.inject.Provider<OnboardingResponseHandler> tokenStoreProvider, javax.inject.Provider<AnalyticsTracker> sessionProvider) {
        return new OnboardingRepositoryFactory(onboardingRetrofitServiceProvider, configStoreProvider, tokenStoreProvider, sessionProvider);
    }

    /**
     * Each call creates a new repository and calls every provider's get once. Whether the four
     * dependencies are shared between repositories therefore depends on how those providers are
     * scoped. The repository is created with no arguments and receives its dependencies only
     * through these four injector calls.
     */
    @java.lang.Override
    public RegistrationRepositoryImpl get() {
        RegistrationRepositoryImpl repositoryImpl = new RegistrationRepositoryImpl();
        OnboardingRepositoryMembersInjector.injectService(repositoryImpl, onboardingRetrofitServiceProvider.get());
        OnboardingRepositoryMembersInjector.injectConfig(repositoryImpl, configStoreProvider.get());
        OnboardingRepositoryMembersInjector.injectToken(repositoryImpl, tokenStoreProvider.get());
        OnboardingRepositoryMembersInjector.injectSession(repositoryImpl, sessionProvider.get());
        return repositoryImpl;
    }
}
