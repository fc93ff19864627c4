/*
 * Holds the one static setter that stores a UserDataPrefs in
 * IntroPresenterImpl.onboardingPersistence; injectMembers itself leaves the instance unchanged.
 */
package com.p4.p2p.onboarding.provisioningintro.injection;

import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class ProvisioningIntroMembersInjector implements MembersInjector<IntroPresenterImpl> {
	@Override
	public void injectMembers(IntroPresenterImpl instance) {
	}

	public static void injectPresenter(IntroPresenterImpl instance, UserDataPrefs persistence) {
		instance.onboardingPersistence = persistence;
	}
}
