/*
 * Produces LoginRepositoryImpl instances. get() constructs one with no arguments and then fills
 * nine fields through LoginPresenterMembersInjector, reading each provider once, so every call
 * returns a fresh repository wired with whatever the providers return at that moment. The
 * dependencies are the onboarding and self-care Retrofit services, an HTTP error mapper, auth
 * token prefs, the Twilio chat manager, an onboarding response handler, a string state handler, a
 * self-care source and the analytics tracker. The constructor and create() only store providers,
 * so no dependency is built before get().
 */
package com.p4.p2p.login.auth;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.chat.twilio.TwilioChatManager;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;
import com.p4.p2p.utils.SelfCareSource;
import com.p4.p2p.utils.StringStateHandler;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginRepositoryImpl> {
    @Override public LoginRepositoryImpl get() {
        // Fields of the new repository remain null until the setter calls below complete.
        LoginRepositoryImpl instance = new LoginRepositoryImpl();
        LoginPresenterMembersInjector.injectOnboardingService(instance, onboardingServiceProvider.get());
        LoginPresenterMembersInjector.injectSelfCareService(instance, selfCareServiceProvider.get());
        // Providers and values pair by type: preferencesProvider yields the HttpErrorMapper,
        // repositoryProvider the AuthTokenPrefs, sessionProvider the OnboardingResponseHandler,
        // networkProvider the StringStateHandler, analyticsProvider the SelfCareSource and
        // configProvider the AnalyticsTracker.
        LoginPresenterMembersInjector.injectPreferences(instance, preferencesProvider.get());
        LoginPresenterMembersInjector.injectRepository(instance, repositoryProvider.get());
        LoginPresenterMembersInjector.injectChatRepository(instance, chatRepositoryProvider.get());
        LoginPresenterMembersInjector.injectSession(instance, sessionProvider.get());
        LoginPresenterMembersInjector.injectNetwork(instance, networkProvider.get());
        // injectAnalytics receives the SelfCareSource and injectConfig the AnalyticsTracker; the
        // setter bodies decide which field each one lands in.
        LoginPresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        LoginPresenterMembersInjector.injectConfig(instance, configProvider.get());
        return instance;
    }

    /**
     * Stores the nine providers without calling any of them.
     */
    public LoginPresenterFactory(
            Provider<OnboardingRetrofitService> onboardingServiceProvider, Provider<SelfCareRetrofitService> selfCareServiceProvider, Provider<HttpErrorMapper> preferencesProvider, Provider<AuthTokenPrefs> repositoryProvider, Provider<TwilioChatManager> chatRepositoryProvider, Provider<OnboardingResponseHandler> sessionProvider, Provider<StringStateHandler> networkProvider, Provider<SelfCareSource> analyticsProvider, Provider<AnalyticsTracker> configProvider) {

        this.onboardingServiceProvider = onboardingServiceProvider;
        this.selfCareServiceProvider = selfCareServiceProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static counterpart of the constructor with the same parameters in the same order.
     */
    public static LoginPresenterFactory create(
            Provider<OnboardingRetrofitService> onboardingServiceProvider, Provider<SelfCareRetrofitService> selfCareServiceProvider, Provider<HttpErrorMapper> preferencesProvider, Provider<AuthTokenPrefs> repositoryProvider, Provider<TwilioChatManager> chatRepositoryProvider, Provider<OnboardingResponseHandler> sessionProvider, Provider<StringStateHandler> networkProvider, Provider<SelfCareSource> analyticsProvider, Provider<AnalyticsTracker> configProvider) {
        return new LoginPresenterFactory(
                onboardingServiceProvider,
                selfCareServiceProvider,
                preferencesProvider,
                repositoryProvider,
                chatRepositoryProvider,
                sessionProvider,
                networkProvider,
                analyticsProvider,
                configProvider);
    }

    /**
     * Each provider is read exactly once per get(), one for each field the repository receives.
     */
    private final Provider<OnboardingRetrofitService> onboardingServiceProvider;
    private final Provider<SelfCareRetrofitService> selfCareServiceProvider;
    private final Provider<HttpErrorMapper> preferencesProvider;
    private final Provider<AuthTokenPrefs> repositoryProvider;
    private final Provider<TwilioChatManager> chatRepositoryProvider;
    private final Provider<OnboardingResponseHandler> sessionProvider;
    private final Provider<StringStateHandler> networkProvider;
    private final Provider<SelfCareSource> analyticsProvider;
    private final Provider<AnalyticsTracker> configProvider;
}
