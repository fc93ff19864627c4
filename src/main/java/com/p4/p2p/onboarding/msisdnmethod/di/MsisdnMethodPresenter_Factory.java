/*
 * Builds MsisdnMethodPresenterImpl instances from eight Provider objects. Each get() call creates
 * a new presenter with the no-argument constructor and asks every provider for one value. Whether
 * presenters share a dependency therefore depends on the providers, not on this class. The first
 * four values go in through BasePresenterMembersInjector and the last four through
 * MsisdnMethodPresenter_MembersInjector. create() is a static shortcut to the constructor, taking
 * the same arguments in the same order.
 */
package com.p4.p2p.onboarding.msisdnmethod.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.MsisdnLockMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.a.AnalyticsTracker;

public final class MsisdnMethodPresenter_Factory implements Factory<MsisdnMethodPresenterImpl> {
    /**
     * Providers are stored rather than their values, so nothing is resolved until get() runs.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<ConfigurationManager> configurationProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private final Provider<MsisdnMethodRepository> msisdnMethodRepositoryProvider;

    private final Provider<MsisdnLockMapper> msisdnLockMapperProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<UserDataPrefs> userDataPrefsProvider;
    /**
     * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails
     * to compile instead of wiring the wrong dependency.
     */
    public MsisdnMethodPresenter_Factory(Provider<AnalyticsTracker> analyticsProvider, Provider<ConfigurationManager> configurationProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<MsisdnMethodRepository> msisdnMethodRepositoryProvider, Provider<MsisdnLockMapper> msisdnLockMapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<UserDataPrefs> userDataPrefsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.configurationProvider = configurationProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
        this.msisdnMethodRepositoryProvider = msisdnMethodRepositoryProvider;
        this.msisdnLockMapperProvider = msisdnLockMapperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.userDataPrefsProvider = userDataPrefsProvider;
    }

    @Override
    public MsisdnMethodPresenterImpl get() {
        // A new presenter is made on every call; this factory keeps no instance between calls.
        MsisdnMethodPresenterImpl instance = new MsisdnMethodPresenterImpl();
        // Fields shared with the other presenters are set through BasePresenterMembersInjector before this
        // presenter's own fields.
        BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, configurationProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
        // Only the presenter's own fields are set from here on.
        MsisdnMethodPresenter_MembersInjector.injectMsisdnMethodRepository(instance, msisdnMethodRepositoryProvider.get());
        // The MsisdnLockMapper value goes into the presenter field written by
        // injectMsisdnRandomResponseHandler. Provider and setter names differ here, so match them
        // by type when editing.
        MsisdnMethodPresenter_MembersInjector.injectMsisdnRandomResponseHandler(instance, msisdnLockMapperProvider.get());
        MsisdnMethodPresenter_MembersInjector.injectResponseErrorHandler(instance, errorHandlerProvider.get());
        // The UserDataPrefs value is stored through injectOnboardingPersistence.
        MsisdnMethodPresenter_MembersInjector.injectOnboardingPersistence(instance, userDataPrefsProvider.get());
        // Each setter assigns its value as given, so a provider that returns null leaves that
        // field null.
        return instance;
    }

    /**
     * Creates a new factory.
     */
    public static MsisdnMethodPresenter_Factory create(Provider<AnalyticsTracker> analyticsProvider, Provider<ConfigurationManager> configurationProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<MsisdnMethodRepository> msisdnMethodRepositoryProvider, Provider<MsisdnLockMapper> msisdnLockMapperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<UserDataPrefs> userDataPrefsProvider) {
        // The arguments are passed straight through in constructor order.
        return new MsisdnMethodPresenter_Factory(analyticsProvider, configurationProvider, screenNavigatorProvider, deepLinkHandlerProvider, msisdnMethodRepositoryProvider, msisdnLockMapperProvider, errorHandlerProvider, userDataPrefsProvider);
    }
}
