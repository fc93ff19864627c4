/*
 * Stores ten providers and builds MsisdnNewPresenter instances from them on each get() call. The
 * shared base fields are set first through BasePresenterMembersInjector, then the presenter's own
 * fields through MsisdnNewPresenter_MembersInjector. Every provider is asked once per call.
 * create() forwards to the constructor.
 */
package com.p4.p2p.onboarding.msisdnnew.internal;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.Scheduler;
import com.p4.p2p.utils.Clock;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.OrderedNumberHandler;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.a.AnalyticsTracker;

/**
 * Each get() call builds a MsisdnNewPresenter: four shared fields through BasePresenterMembersInjector, then
 * six of its own.
 */
public final class MsisdnNewPresenter_Factory implements Factory<MsisdnNewPresenter> {
    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<ConfigurationManager> configurationProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

    /**
     * Named as a handler provider, but it supplies a MsisdnNewRepository.
     */
    private final Provider<MsisdnNewRepository> msisdnNewHandlerProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<UserDataPrefs> userDataPrefsProvider;

    /**
     * Supplies the OrderedNumberHandler, which ends up in the presenter field chosenNumberState.
     */
    private final Provider<OrderedNumberHandler> orderedNumberHandlerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;
    /**
     * All ten parameter types are distinct, so reordering arguments breaks compilation rather than
     * the wiring.
     */
    public MsisdnNewPresenter_Factory(Provider<AnalyticsTracker> analyticsProvider, Provider<ConfigurationManager> configurationProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<MsisdnNewRepository> msisdnNewHandlerProvider, Provider<Scheduler> schedulerProvider, Provider<Clock> clockProvider, Provider<UserDataPrefs> userDataPrefsProvider, Provider<OrderedNumberHandler> orderedNumberHandlerProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.configurationProvider = configurationProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.deepLinkHandlerProvider = deepLinkHandlerProvider;
        this.msisdnNewHandlerProvider = msisdnNewHandlerProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.userDataPrefsProvider = userDataPrefsProvider;
        this.orderedNumberHandlerProvider = orderedNumberHandlerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public MsisdnNewPresenter get() {
        // A fresh presenter each time; no instance is kept.
        MsisdnNewPresenter instance = new MsisdnNewPresenter();
        BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BasePresenterMembersInjector.injectConfiguration(instance, configurationProvider.get());
        BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
        BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
        // The repository is stored in the presenter field msisdnNewRepository.
        MsisdnNewPresenter_MembersInjector.injectMsisdnNewHandler(instance, msisdnNewHandlerProvider.get());
        // The Scheduler is stored as actionScheduler.
        MsisdnNewPresenter_MembersInjector.injectScheduler(instance, schedulerProvider.get());
        // The Clock is stored as timeUtil.
        MsisdnNewPresenter_MembersInjector.injectClock(instance, clockProvider.get());
        // UserDataPrefs is stored as onboardingPersistence.
        MsisdnNewPresenter_MembersInjector.injectUserDataPrefs(instance, userDataPrefsProvider.get());
        MsisdnNewPresenter_MembersInjector.injectOrderedNumberHandler(instance, orderedNumberHandlerProvider.get());
        // The ErrorHandler is stored as responseErrorHandler.
        MsisdnNewPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // Every value is assigned as returned, so a null from a provider stays null in the
        // presenter.
        return instance;
    }

    public static MsisdnNewPresenter_Factory create(Provider<AnalyticsTracker> analyticsProvider, Provider<ConfigurationManager> configurationProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<MsisdnNewRepository> msisdnNewHandlerProvider, Provider<Scheduler> schedulerProvider, Provider<Clock> clockProvider, Provider<UserDataPrefs> userDataPrefsProvider, Provider<OrderedNumberHandler> orderedNumberHandlerProvider, Provider<ErrorHandler> errorHandlerProvider) {
        // Arguments are forwarded in constructor order.
        return new MsisdnNewPresenter_Factory(analyticsProvider, configurationProvider, screenNavigatorProvider, deepLinkHandlerProvider, msisdnNewHandlerProvider, schedulerProvider, clockProvider, userDataPrefsProvider, orderedNumberHandlerProvider, errorHandlerProvider);
    }
}
