/*
 * Supplies PeselPresenter objects to dagger. The constructor or create only stores eight
 * providers, and these are called only inside get(). Each get() makes a new presenter and fills
 * the four members shared by presenters through BasePresenterMembersInjector. It then sets the
 * repository, checkpoint mapper, onboarding state handler and error handler through
 * PeselPresenterMembersInjector.
 */
package com.p4.p2p.onboarding.pesel.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PeselPresenterFactory implements Factory<PeselPresenter> {

	private final Provider<AnalyticsTracker> sessionProvider;

	private final Provider<ConfigurationManager> profileProvider;

	private final Provider<ScreenNavigator> preferencesProvider;

	private final Provider<DeepLinkHandler> resourceProvider;

	/**
	 * Typed by the PeselRepository interface, so the presenter's peselRepository field receives
	 * whatever object this provider returns for that interface.
	 */
	private final Provider<PeselRepository> routerProvider;

	private final Provider<CheckpointMapper> navigatorProvider;

	private final Provider<OnboardingStateHandler> analyticsProvider;

	private final Provider<ErrorHandler> clipboardProvider;

	/**
	 * Each provider has a distinct generic type, so passing two of them in swapped positions fails
	 * to compile rather than injecting the wrong object.
	 */
	public PeselPresenterFactory(Provider<AnalyticsTracker> sessionProvider, Provider<ConfigurationManager> profileProvider, Provider<ScreenNavigator> preferencesProvider, Provider<DeepLinkHandler> resourceProvider, Provider<PeselRepository> routerProvider, Provider<CheckpointMapper> navigatorProvider, Provider<OnboardingStateHandler> analyticsProvider, Provider<ErrorHandler> clipboardProvider) {
		this.sessionProvider = sessionProvider;
		this.profileProvider = profileProvider;
		this.preferencesProvider = preferencesProvider;
		this.resourceProvider = resourceProvider;
		this.routerProvider = routerProvider;
		this.navigatorProvider = navigatorProvider;
		this.analyticsProvider = analyticsProvider;
		this.clipboardProvider = clipboardProvider;
	}

	public static PeselPresenterFactory create(Provider<AnalyticsTracker> sessionProvider, Provider<ConfigurationManager> profileProvider, Provider<ScreenNavigator> preferencesProvider, Provider<DeepLinkHandler> resourceProvider, Provider<PeselRepository> routerProvider, Provider<CheckpointMapper> navigatorProvider, Provider<OnboardingStateHandler> analyticsProvider, Provider<ErrorHandler> clipboardProvider) {
		return new PeselPresenterFactory(sessionProvider, profileProvider, preferencesProvider, resourceProvider, routerProvider, navigatorProvider, analyticsProvider, clipboardProvider);
	}

	@Override
	public PeselPresenter get() {
		PeselPresenter instance = new PeselPresenter();
		// Common members go in through BasePresenterMembersInjector first, then the four pesel-specific ones.
		// Every provider's get() is called once per presenter built.
		BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
		BasePresenterMembersInjector.injectConfiguration(instance, profileProvider.get());
		BasePresenterMembersInjector.injectScreenNavigator(instance, preferencesProvider.get());
		BasePresenterMembersInjector.injectDeepLinkManager(instance, resourceProvider.get());
		// injectPresenter stores the repository in the presenter's peselRepository field.
		PeselPresenterMembersInjector.injectPresenter(instance, routerProvider.get());
		PeselPresenterMembersInjector.injectNavigator(instance, navigatorProvider.get());
		// This injectAnalytics is PeselPresenterMembersInjector's, which sets checkpointState from
		// the OnboardingStateHandler; the BasePresenterMembersInjector method of the same name
		// above takes the AnalyticsTracker instead.
		PeselPresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
		PeselPresenterMembersInjector.injectClipboard(instance, clipboardProvider.get());
		return instance;
	}
}
