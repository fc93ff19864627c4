/*
 * Static setters that write the repository, checkpoint mapper, onboarding state handler and error
 * handler into PeselPresenter fields; PeselPresenterFactory calls all four after the shared
 * presenter members are set.
 */
package com.p4.p2p.onboarding.pesel.injection;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;

import dagger.MembersInjector;

public final class PeselPresenterMembersInjector implements MembersInjector<PeselPresenter> {
	/**
	 * Empty body; injecting through this interface sets nothing, and the fields are filled only by
	 * the static setters.
	 */
	@Override
	public void injectMembers(PeselPresenter instance) {
	}

	public static void injectPresenter(PeselPresenter instance, PeselRepository presenter) {
		instance.peselRepository = presenter;
	}

	public static void injectNavigator(PeselPresenter instance, CheckpointMapper analytics) {
		instance.checkpointMapper = analytics;
	}

	public static void injectAnalytics(PeselPresenter instance, OnboardingStateHandler clipboard) {
		instance.checkpointState = clipboard;
	}

	public static void injectClipboard(PeselPresenter instance, ErrorHandler clipboard) {
		instance.responseErrorHandler = clipboard;
	}
}
