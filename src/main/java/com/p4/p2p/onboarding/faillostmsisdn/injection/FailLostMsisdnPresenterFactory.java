/*
 * Creates a fully wired FailLostMsisdnPresenterImpl on every get(), taking one dependency from
 * each of eight providers held since construction. Four values go to the base presenter setters in
 * BasePresenterMembersInjector. The other four go to FailLostMsisdnPresenter_MembersInjector,
 * which writes them into the presenter's own fields. The constructor and create only store
 * providers, so no dependency is produced until a presenter is requested.
 */
package com.p4.p2p.onboarding.faillostmsisdn.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.MsisdnLockMapper;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class FailLostMsisdnPresenterFactory implements dagger.internal.Factory<FailLostMsisdnPresenterImpl> {
	/**
	 * Each provider is queried once per get() and its value is not cached here. Every presenter
	 * therefore gets whatever the provider returns at that moment.
	 */
	private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
	private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;
	private final javax.inject.Provider<ScreenNavigator> screenNavigatorProvider;
	private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;
	private final javax.inject.Provider<UserDataPrefs> userDataPrefsProvider;
	private final javax.inject.Provider<FailLostMsisdnRepository> failLostMsisdnRepositoryProvider;
	private final javax.inject.Provider<MsisdnLockMapper> msisdnLockMapperProvider;
	private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

	/**
	 * Stores the providers without calling or checking them. A null provider shows up only as an
	 * exception when get() calls it.
	 */
	public FailLostMsisdnPresenterFactory(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
			javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
			javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
			javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider,
			javax.inject.Provider<UserDataPrefs> userDataPrefsProvider,
			javax.inject.Provider<FailLostMsisdnRepository> failLostMsisdnRepositoryProvider,
			javax.inject.Provider<MsisdnLockMapper> msisdnLockMapperProvider,
			javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		this.configurationManagerProvider = configurationManagerProvider;
		this.screenNavigatorProvider = screenNavigatorProvider;
		this.deepLinkHandlerProvider = deepLinkHandlerProvider;
		this.userDataPrefsProvider = userDataPrefsProvider;
		this.failLostMsisdnRepositoryProvider = failLostMsisdnRepositoryProvider;
		this.msisdnLockMapperProvider = msisdnLockMapperProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	/**
	 * Static route to the constructor with the same argument order; it does nothing beyond calling
	 * new.
	 */
	public static FailLostMsisdnPresenterFactory create(
			javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
			javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
			javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
			javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider,
			javax.inject.Provider<UserDataPrefs> userDataPrefsProvider,
			javax.inject.Provider<FailLostMsisdnRepository> failLostMsisdnRepositoryProvider,
			javax.inject.Provider<MsisdnLockMapper> msisdnLockMapperProvider,
			javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
		return new FailLostMsisdnPresenterFactory(
				analyticsTrackerProvider,
				configurationManagerProvider,
				screenNavigatorProvider,
				deepLinkHandlerProvider,
				userDataPrefsProvider,
				failLostMsisdnRepositoryProvider,
				msisdnLockMapperProvider,
				errorHandlerProvider);
	}

	@Override
	public FailLostMsisdnPresenterImpl get() {
		// Built with the no-argument constructor, so every dependency arrives through the setters
		// that follow rather than through construction.
		FailLostMsisdnPresenterImpl result = new FailLostMsisdnPresenterImpl();
		// The base presenter dependencies are set through BasePresenterMembersInjector before the
		// screen-specific fields below.
		BasePresenterMembersInjector.injectAnalytics(result, analyticsTrackerProvider.get());
		BasePresenterMembersInjector.injectConfiguration(result, configurationManagerProvider.get());
		BasePresenterMembersInjector.injectScreenNavigator(result, screenNavigatorProvider.get());
		BasePresenterMembersInjector.injectDeepLinkManager(result, deepLinkHandlerProvider.get());
		// These four setters assign fields of the presenter directly: the user data prefs to
		// onboardingPersistence, the repository to failLostMsisdnRepository, the lock mapper to
		// msisdnRandomResponseHandler and the error handler to responseErrorHandler.
		FailLostMsisdnPresenter_MembersInjector.injectDialogs(result, userDataPrefsProvider.get());
		FailLostMsisdnPresenter_MembersInjector.injectRouter(result, failLostMsisdnRepositoryProvider.get());
		FailLostMsisdnPresenter_MembersInjector.injectPreferences(result, msisdnLockMapperProvider.get());
		FailLostMsisdnPresenter_MembersInjector.injectNetwork(result, errorHandlerProvider.get());
		// Returned once the eighth setter has run; no further method is called on the presenter
		// here.
		return result;
	}
}
