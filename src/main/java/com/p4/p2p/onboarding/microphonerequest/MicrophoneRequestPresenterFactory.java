/*
 * Produces a new MicrophoneRequestPresenterImpl on every get() and sets only the four base
 * presenter dependencies: analytics tracker, configuration manager, screen navigator and deep link
 * handler. Each is pulled from its provider at get() time and handed to
 * BasePresenterMembersInjector. No screen-specific setter is called. The constructor and create
 * only store the providers.
 */
package com.p4.p2p.onboarding.microphonerequest;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class MicrophoneRequestPresenterFactory implements dagger.internal.Factory<MicrophoneRequestPresenterImpl> {
	private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
	private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;
	private final javax.inject.Provider<ScreenNavigator> screenNavigatorProvider;
	private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;

	/**
	 * Keeps the providers without invoking or checking them; a null one fails only inside get().
	 */
	public MicrophoneRequestPresenterFactory(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
			javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
			javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
			javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider) {
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		this.configurationManagerProvider = configurationManagerProvider;
		this.screenNavigatorProvider = screenNavigatorProvider;
		this.deepLinkHandlerProvider = deepLinkHandlerProvider;
	}

	/**
	 * Static route to the constructor with the same argument order.
	 */
	public static MicrophoneRequestPresenterFactory create(
			javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
			javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
			javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
			javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider) {
		return new MicrophoneRequestPresenterFactory(
				analyticsTrackerProvider,
				configurationManagerProvider,
				screenNavigatorProvider,
				deepLinkHandlerProvider);
	}

	@Override
	public MicrophoneRequestPresenterImpl get() {
		// A fresh instance on each call; nothing is cached, so two get() calls give two distinct
		// presenters.
		MicrophoneRequestPresenterImpl result = new MicrophoneRequestPresenterImpl();
		BasePresenterMembersInjector.injectAnalytics(result, analyticsTrackerProvider.get());
		BasePresenterMembersInjector.injectConfiguration(result, configurationManagerProvider.get());
		BasePresenterMembersInjector.injectScreenNavigator(result, screenNavigatorProvider.get());
		BasePresenterMembersInjector.injectDeepLinkManager(result, deepLinkHandlerProvider.get());
		// Returned right after the fourth base setter, with no further calls made on it.
		return result;
	}
}
