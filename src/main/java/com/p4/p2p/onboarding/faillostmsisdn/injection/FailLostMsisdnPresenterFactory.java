package com.p4.p2p.onboarding.faillostmsisdn.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.MsisdnLockMapper;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * Builds a new FailLostMsisdnPresenterImpl on every get(). Its fields come from eight providers
 * that the factory keeps for its whole lifetime.
 */
public final class FailLostMsisdnPresenterFactory implements e.a.b_2<FailLostMsisdnPresenterImpl> {
	private final f.a.a_2<AnalyticsTracker> analyticsTrackerProvider;
	private final f.a.a_2<ConfigurationManager> configurationManagerProvider;
	private final f.a.a_2<ScreenNavigator> screenNavigatorProvider;
	private final f.a.a_2<DeepLinkHandler> deepLinkHandlerProvider;
	private final f.a.a_2<UserDataPrefs> userDataPrefsProvider;
	private final f.a.a_2<FailLostMsisdnRepository> failLostMsisdnRepositoryProvider;
	private final f.a.a_2<MsisdnLockMapper> msisdnLockMapperProvider;
	private final f.a.a_2<ErrorHandler> errorHandlerProvider;

	public FailLostMsisdnPresenterFactory(f.a.a_2<AnalyticsTracker> analyticsTrackerProvider,
			f.a.a_2<ConfigurationManager> configurationManagerProvider,
			f.a.a_2<ScreenNavigator> screenNavigatorProvider,
			f.a.a_2<DeepLinkHandler> deepLinkHandlerProvider,
			f.a.a_2<UserDataPrefs> userDataPrefsProvider,
			f.a.a_2<FailLostMsisdnRepository> failLostMsisdnRepositoryProvider,
			f.a.a_2<MsisdnLockMapper> msisdnLockMapperProvider,
			f.a.a_2<ErrorHandler> errorHandlerProvider) {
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
	 * Static alternative to the constructor that takes the providers in the same order.
	 */
	public static FailLostMsisdnPresenterFactory create(
			f.a.a_2<AnalyticsTracker> analyticsTrackerProvider,
			f.a.a_2<ConfigurationManager> configurationManagerProvider,
			f.a.a_2<ScreenNavigator> screenNavigatorProvider,
			f.a.a_2<DeepLinkHandler> deepLinkHandlerProvider,
			f.a.a_2<UserDataPrefs> userDataPrefsProvider,
			f.a.a_2<FailLostMsisdnRepository> failLostMsisdnRepositoryProvider,
			f.a.a_2<MsisdnLockMapper> msisdnLockMapperProvider,
			f.a.a_2<ErrorHandler> errorHandlerProvider) {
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

	/**
	 * Each call asks every provider for a value once. Whether presenters share a dependency
	 * depends on the providers, not on this factory.
	 */
	@Override
	public FailLostMsisdnPresenterImpl get() {
		FailLostMsisdnPresenterImpl result = new FailLostMsisdnPresenterImpl();
		// The base presenter dependencies are set through BasePresenterMembersInjector before the
		// screen-specific fields below.
		BasePresenterMembersInjector.injectAnalytics(result, analyticsTrackerProvider.get());
		BasePresenterMembersInjector.injectConfiguration(result, configurationManagerProvider.get());
		BasePresenterMembersInjector.injectScreenNavigator(result, screenNavigatorProvider.get());
		BasePresenterMembersInjector.injectDeepLinkManager(result, deepLinkHandlerProvider.get());
		// The setter names do not describe what they set. Each one writes the field matching its
		// argument's type: injectDialogs sets userDataPrefs and injectNetwork sets errorHandler.
		FailLostMsisdnPresenter_MembersInjector.injectDialogs(result, userDataPrefsProvider.get());
		FailLostMsisdnPresenter_MembersInjector.injectRouter(result, failLostMsisdnRepositoryProvider.get());
		FailLostMsisdnPresenter_MembersInjector.injectPreferences(result, msisdnLockMapperProvider.get());
		FailLostMsisdnPresenter_MembersInjector.injectNetwork(result, errorHandlerProvider.get());
		return result;
	}
}
