/*
 * Supplies AboutMePresenter instances to the dagger graph from ten dependency providers. Each
 * get() builds a new presenter, pulls one value from every provider, and passes it to a static
 * setter. Four setters come from BasePresenterMembersInjector and six from
 * AboutMeFragmentMembersInjector, which writes them straight into presenter fields. Providers are
 * queried on every get(), so whether two presenters share a dependency depends only on the
 * providers handed to create. The setter names do not match what they receive, so the type of each
 * argument is the reliable guide to which field ends up holding what.
 */
package com.p4.p2p.onboarding.aboutme.factory;

import com.p4.p2p.account.data.AccountService;
import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class AboutMeFragmentFactory implements dagger.internal.Factory<AboutMePresenter> {
    /**
     * Fields are declared in alphabetical order; the constructor's parameter order, not this
     * order, is the one callers must follow.
     */
    private final javax.inject.Provider<AccountService> accountService;
    private final javax.inject.Provider<AboutMeRepository> aboutMeRepository;
    private final javax.inject.Provider<AnalyticsTracker> analyticsTracker;
    private final javax.inject.Provider<CheckpointMapper> checkpointMapper;
    private final javax.inject.Provider<ConfigurationManager> configurationManager;
    private final javax.inject.Provider<DeepLinkHandler> deepLinkHandler;
    private final javax.inject.Provider<ErrorHandler> errorHandler;
    private final javax.inject.Provider<OnboardingStateHandler> onboardingStateHandler;
    private final javax.inject.Provider<ScreenNavigator> screenNavigator;
    private final javax.inject.Provider<UserDataPrefs> userDataPrefs;

    /**
     * All ten providers have distinct generic types, so passing two of them in swapped positions
     * fails to compile rather than wiring the wrong dependency.
     */
    public AboutMeFragmentFactory(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<ScreenNavigator> screenNavigatorProvider, javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<OnboardingStateHandler> onboardingStateHandlerProvider, javax.inject.Provider<CheckpointMapper> checkpointMapperProvider, javax.inject.Provider<UserDataPrefs> userDataPrefsProvider, javax.inject.Provider<AccountService> accountServiceProvider, javax.inject.Provider<AboutMeRepository> aboutMeRepositoryProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
        this.analyticsTracker = analyticsTrackerProvider;
        this.configurationManager = configurationManagerProvider;
        this.screenNavigator = screenNavigatorProvider;
        this.deepLinkHandler = deepLinkHandlerProvider;
        this.onboardingStateHandler = onboardingStateHandlerProvider;
        this.checkpointMapper = checkpointMapperProvider;
        this.userDataPrefs = userDataPrefsProvider;
        this.accountService = accountServiceProvider;
        this.aboutMeRepository = aboutMeRepositoryProvider;
        this.errorHandler = errorHandlerProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor and only forwards them,
     * adding no caching or checks.
     */
    public static AboutMeFragmentFactory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<ScreenNavigator> screenNavigatorProvider, javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<OnboardingStateHandler> onboardingStateHandlerProvider, javax.inject.Provider<CheckpointMapper> checkpointMapperProvider, javax.inject.Provider<UserDataPrefs> userDataPrefsProvider, javax.inject.Provider<AccountService> accountServiceProvider, javax.inject.Provider<AboutMeRepository> aboutMeRepositoryProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
        AboutMeFragmentFactory aboutMeFragmentFactory = new AboutMeFragmentFactory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider, onboardingStateHandlerProvider, checkpointMapperProvider, userDataPrefsProvider, accountServiceProvider, aboutMeRepositoryProvider, errorHandlerProvider);
        return aboutMeFragmentFactory;
    }

    @Override
    public AboutMePresenter get() {
        // Fields shared with other presenters are set through BasePresenterMembersInjector before the about-me
        // specific ones.
        AboutMePresenter aboutMePresenter = new AboutMePresenter();
        // Every provider's get() is called exactly once per presenter built, and the returned
        // value is stored as is.
        BasePresenterMembersInjector.injectAnalytics(aboutMePresenter, this.analyticsTracker.get());
        BasePresenterMembersInjector.injectConfiguration(aboutMePresenter, this.configurationManager.get());
        BasePresenterMembersInjector.injectScreenNavigator(aboutMePresenter, this.screenNavigator.get());
        BasePresenterMembersInjector.injectDeepLinkManager(aboutMePresenter, this.deepLinkHandler.get());
        // injectHelper receives the OnboardingStateHandler and stores it in the presenter's
        // checkpointState field.
        AboutMeFragmentMembersInjector.injectHelper(aboutMePresenter, this.onboardingStateHandler.get());
        // injectPreferences receives the CheckpointMapper, stored in the checkpointMapper field.
        AboutMeFragmentMembersInjector.injectPreferences(aboutMePresenter, this.checkpointMapper.get());
        // injectTracker receives the UserDataPrefs, stored in onboardingPersistence.
        AboutMeFragmentMembersInjector.injectTracker(aboutMePresenter, this.userDataPrefs.get());
        // injectAccountManager receives the AccountService, stored in accountRepository.
        AboutMeFragmentMembersInjector.injectAccountManager(aboutMePresenter, this.accountService.get());
        // The repository goes into the aboutMeOnboardingRepository field.
        AboutMeFragmentMembersInjector.injectAboutMeRepository(aboutMePresenter, this.aboutMeRepository.get());
        // injectNavigator receives the ErrorHandler, stored in responseErrorHandler.
        AboutMeFragmentMembersInjector.injectNavigator(aboutMePresenter, this.errorHandler.get());
        // The presenter is returned with all ten dependencies set; nothing else about it is
        // initialized here.
        return aboutMePresenter;
    }
}
