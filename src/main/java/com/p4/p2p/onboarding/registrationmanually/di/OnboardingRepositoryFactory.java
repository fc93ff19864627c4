package com.p4.p2p.onboarding.registrationmanually.di;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

/**
 * Builds RegistrationRepositoryImpl with an empty constructor, then sets four values through
 * OnboardingRepositoryMembersInjector. Field names differ from their types: configStoreProvider
 * supplies the HttpErrorMapper.
 */
public final class OnboardingRepositoryFactory implements e.a.b_2<RegistrationRepositoryImpl> {
    private final f.a.a_2<OnboardingRetrofitService> onboardingRetrofitServiceProvider;

    private final f.a.a_2<HttpErrorMapper> configStoreProvider;

    private final f.a.a_2<OnboardingResponseHandler> tokenStoreProvider;

    private final f.a.a_2<AnalyticsTracker> sessionProvider;

    public OnboardingRepositoryFactory(f.a.a_2<OnboardingRetrofitService> onboardingRetrofitServiceProvider, f.a.a_2<HttpErrorMapper> configStoreProvider, f.a.a_2<OnboardingResponseHandler> tokenStoreProvider, f.a.a_2<AnalyticsTracker> sessionProvider) {
        this.onboardingRetrofitServiceProvider = onboardingRetrofitServiceProvider;

        this.configStoreProvider = configStoreProvider;

        this.tokenStoreProvider = tokenStoreProvider;

        this.sessionProvider = sessionProvider;
    }

    /**
     * Does the same as the constructor. The parameter order must stay the same in both.
     */
    public static OnboardingRepositoryFactory create(f.a.a_2<OnboardingRetrofitService> onboardingRetrofitServiceProvider, f.a.a_2<HttpErrorMapper> configStoreProvider, f.a.a_2<OnboardingResponseHandler> tokenStoreProvider, f.a.a_2<AnalyticsTracker> sessionProvider) {
        return new OnboardingRepositoryFactory(onboardingRetrofitServiceProvider, configStoreProvider, tokenStoreProvider, sessionProvider);
    }

    @java.lang.Override
    public RegistrationRepositoryImpl get() {
        // Creates a new repository per call. Nothing here keeps or reuses an instance.
        RegistrationRepositoryImpl repositoryImpl = new RegistrationRepositoryImpl();
        OnboardingRepositoryMembersInjector.injectService(repositoryImpl, onboardingRetrofitServiceProvider.get());
        OnboardingRepositoryMembersInjector.injectConfig(repositoryImpl, configStoreProvider.get());
        OnboardingRepositoryMembersInjector.injectToken(repositoryImpl, tokenStoreProvider.get());
        OnboardingRepositoryMembersInjector.injectSession(repositoryImpl, sessionProvider.get());
        return repositoryImpl;
    }
}
