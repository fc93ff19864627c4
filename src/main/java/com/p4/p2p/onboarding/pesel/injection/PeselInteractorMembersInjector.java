/*
 * Static setters that write the service, error mapper and response handler into fields of
 * PeselRepositoryImpl; PeselInteractorFactory calls all three on each instance it builds.
 */
package com.p4.p2p.onboarding.pesel.injection;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.MembersInjector;

public final class PeselInteractorMembersInjector implements MembersInjector<PeselRepositoryImpl> {
	/**
	 * The body is empty, so injecting through this interface leaves the repository's fields unset;
	 * only the static setters fill them.
	 */
	@Override
	public void injectMembers(PeselRepositoryImpl instance) {
	}

	public static void injectService(PeselRepositoryImpl instance, OnboardingRetrofitService persistence) {
		instance.onboardingRetrofitService = persistence;
	}

	public static void injectSettings(PeselRepositoryImpl instance, HttpErrorMapper settings) {
		instance.httpExceptionHandler = settings;
	}

	public static void injectStrings(PeselRepositoryImpl instance, OnboardingResponseHandler persistor) {
		instance.onboardingDataPersistor = persistor;
	}
}
