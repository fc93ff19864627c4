/*
 * Builds a PeselRepositoryImpl for dagger. The constructor and create only store the three
 * providers, so nothing is resolved until get() runs. Each get() makes a fresh instance and pulls
 * each dependency from its provider at that moment. It then sets them through the static setters
 * of PeselInteractorMembersInjector, which write them into the repository's fields.
 */
package com.p4.p2p.onboarding.pesel.injection;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PeselInteractorFactory implements Factory<PeselRepositoryImpl> {

	private final Provider<OnboardingRetrofitService> serviceProvider;

	/**
	 * Supplies the HttpErrorMapper that ends up in the repository's httpExceptionHandler field.
	 */
	private final Provider<HttpErrorMapper> settingsProvider;

	private final Provider<OnboardingResponseHandler> stringsProvider;

	public PeselInteractorFactory(Provider<OnboardingRetrofitService> serviceProvider, Provider<HttpErrorMapper> settingsProvider, Provider<OnboardingResponseHandler> stringsProvider) {
		this.serviceProvider = serviceProvider;
		this.settingsProvider = settingsProvider;
		this.stringsProvider = stringsProvider;
	}

	public static PeselInteractorFactory create(Provider<OnboardingRetrofitService> serviceProvider, Provider<HttpErrorMapper> settingsProvider, Provider<OnboardingResponseHandler> stringsProvider) {
		return new PeselInteractorFactory(serviceProvider, settingsProvider, stringsProvider);
	}

	@Override
	public PeselRepositoryImpl get() {
		// A new repository on every call; this factory caches nothing between calls.
		PeselRepositoryImpl instance = new PeselRepositoryImpl();
		PeselInteractorMembersInjector.injectService(instance, serviceProvider.get());
		PeselInteractorMembersInjector.injectSettings(instance, settingsProvider.get());
		PeselInteractorMembersInjector.injectStrings(instance, stringsProvider.get());
		return instance;
	}
}
