/*
 * Builds a LoginPresenterImpl by constructing it empty and then filling its fields from ten held
 * providers. get() first passes four values through BasePresenterMembersInjector (analytics
 * tracker, configuration manager, screen navigator, deep-link handler), then six through
 * LoginFragmentMembersInjector. Only providers are stored, so every get() calls each provider anew
 * and returns a new presenter. The constructor and create() take the same providers in the same
 * order and do not call any of them, so nothing is built until get() runs.
 */
package com.p4.p2p.login.auth;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.Sha256Hasher;
import com.p4.p2p.utils.offer.CheckpointHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginFragmentFactory implements Factory<LoginPresenterImpl> {
    @Override public LoginPresenterImpl get() {
        // The presenter is built with no arguments; all of its dependency fields stay null until
        // the setter calls below have run.
        LoginPresenterImpl instance = new LoginPresenterImpl();
        BasePresenterMembersInjector.injectAnalytics(instance, analytics.get());
        BasePresenterMembersInjector.injectConfiguration(instance, configurationManager.get());
        BasePresenterMembersInjector.injectNavigator(instance, screenNavigator.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandler.get());
        // The setters store, in order, the LoginRepository, the Sha256Hasher, the
        // CheckpointHandler as simDeliveryCheckpointHandler, the OnboardingStateHandler as
        // checkpointState, the CheckpointMapper and the ErrorHandler as responseErrorHandler.
        LoginFragmentMembersInjector.injectStateMachine(instance, loginRepository.get());
        LoginFragmentMembersInjector.injectPolicy(instance, sha256Hasher.get());
        LoginFragmentMembersInjector.injectCheckpointHandler(instance, checkpointHandler.get());
        LoginFragmentMembersInjector.injectClock(instance, onboardingStateHandler.get());
        LoginFragmentMembersInjector.injectStorage(instance, checkpointMapper.get());
        LoginFragmentMembersInjector.injectLogger(instance, errorHandler.get());
        return instance;
    }

    /**
     * Only keeps the providers; none is called here, so a provider that fails to build its value
     * fails at get(), not at construction.
     */
    public LoginFragmentFactory(
            Provider<AnalyticsTracker> analytics, Provider<ConfigurationManager> configurationManager, Provider<ScreenNavigator> screenNavigator, Provider<DeepLinkHandler> deepLinkHandler, Provider<LoginRepository> loginRepository, Provider<Sha256Hasher> sha256Hasher, Provider<CheckpointHandler> checkpointHandler, Provider<OnboardingStateHandler> onboardingStateHandler, Provider<CheckpointMapper> checkpointMapper, Provider<ErrorHandler> errorHandler) {
        this.analytics = analytics;
        this.configurationManager = configurationManager;
        this.screenNavigator = screenNavigator;
        this.deepLinkHandler = deepLinkHandler;
        this.loginRepository = loginRepository;
        this.sha256Hasher = sha256Hasher;
        this.checkpointHandler = checkpointHandler;
        this.onboardingStateHandler = onboardingStateHandler;
        this.checkpointMapper = checkpointMapper;
        this.errorHandler = errorHandler;
    }

    /**
     * Static counterpart of the constructor, forwarding the ten providers unchanged and in the
     * same order.
     */
    public static LoginFragmentFactory create(
            Provider<AnalyticsTracker> analytics, Provider<ConfigurationManager> configurationManager, Provider<ScreenNavigator> screenNavigator, Provider<DeepLinkHandler> deepLinkHandler, Provider<LoginRepository> loginRepository, Provider<Sha256Hasher> sha256Hasher, Provider<CheckpointHandler> checkpointHandler, Provider<OnboardingStateHandler> onboardingStateHandler, Provider<CheckpointMapper> checkpointMapper, Provider<ErrorHandler> errorHandler) {
        return new LoginFragmentFactory(
                analytics,
                configurationManager,
                screenNavigator,
                deepLinkHandler,
                loginRepository,
                sha256Hasher,
                checkpointHandler,
                onboardingStateHandler,
                checkpointMapper,
                errorHandler);
    }

    /**
     * One provider per dependency; get() reads each of them exactly once, matching one field write
     * per provider.
     */
    private final Provider<AnalyticsTracker> analytics;
    private final Provider<ConfigurationManager> configurationManager;
    private final Provider<ScreenNavigator> screenNavigator;
    private final Provider<DeepLinkHandler> deepLinkHandler;
    private final Provider<LoginRepository> loginRepository;
    private final Provider<Sha256Hasher> sha256Hasher;
    private final Provider<CheckpointHandler> checkpointHandler;
    private final Provider<OnboardingStateHandler> onboardingStateHandler;
    private final Provider<CheckpointMapper> checkpointMapper;
    private final Provider<ErrorHandler> errorHandler;
}
