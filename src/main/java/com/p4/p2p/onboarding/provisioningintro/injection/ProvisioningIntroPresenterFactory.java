/*
 * Supplies IntroPresenterImpl objects to dagger. The constructor and create only keep five
 * providers. Each get() call builds a new presenter and resolves every provider once. It then
 * fills the four members common to presenters and the preferences store in the order the existing
 * comment states.
 */
package com.p4.p2p.onboarding.provisioningintro.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvisioningIntroPresenterFactory implements Factory<IntroPresenterImpl> {

	private final Provider<AnalyticsTracker> sessionProvider;

	private final Provider<ConfigurationManager> presenterProvider;

	private final Provider<ScreenNavigator> preferencesProvider;

	private final Provider<DeepLinkHandler> deviceProvider;

	/**
	 * Supplies the UserDataPrefs handed to ProvisioningIntroMembersInjector.injectPresenter.
	 */
	private final Provider<UserDataPrefs> scannerProvider;

	/**
	 * All five provider types differ, so a swapped argument fails to compile rather than wiring
	 * the wrong dependency.
	 */
	public ProvisioningIntroPresenterFactory(Provider<AnalyticsTracker> sessionProvider, Provider<ConfigurationManager> presenterProvider, Provider<ScreenNavigator> preferencesProvider, Provider<DeepLinkHandler> deviceProvider, Provider<UserDataPrefs> scannerProvider) {
		this.sessionProvider = sessionProvider;
		this.presenterProvider = presenterProvider;
		this.preferencesProvider = preferencesProvider;
		this.deviceProvider = deviceProvider;
		this.scannerProvider = scannerProvider;
	}

	public static ProvisioningIntroPresenterFactory create(Provider<AnalyticsTracker> sessionProvider, Provider<ConfigurationManager> presenterProvider, Provider<ScreenNavigator> preferencesProvider, Provider<DeepLinkHandler> deviceProvider, Provider<UserDataPrefs> scannerProvider) {
		return new ProvisioningIntroPresenterFactory(sessionProvider, presenterProvider, preferencesProvider, deviceProvider, scannerProvider);
	}

	@Override
	public IntroPresenterImpl get() {
		// Nothing is cached here: two get() calls yield two presenters, which share dependency
		// objects only if the providers return the same ones.
		IntroPresenterImpl instance = new IntroPresenterImpl();
		// Common members come first through BasePresenterMembersInjector; the UserDataPrefs is set last, as
		// onboardingPersistence.
		BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
		BasePresenterMembersInjector.injectConfiguration(instance, presenterProvider.get());
		BasePresenterMembersInjector.injectScreenNavigator(instance, preferencesProvider.get());
		BasePresenterMembersInjector.injectDeepLinkManager(instance, deviceProvider.get());
		ProvisioningIntroMembersInjector.injectPresenter(instance, scannerProvider.get());
		return instance;
	}
}
