/*
 * Static setters that put the intro prefs into the presenter's uberIntroPersistence field and the
 * user data prefs into onboardingPersistence. IntroPresenterFactory calls both setters after
 * creating each presenter.
 */
package com.p4.p2p.onboarding.uber.uberintro.contract;

import com.p4.p2p.utils.prefs.UberIntroPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class IntroPresenterInjector implements MembersInjector<UberIntroPresenterImpl> {

    /**
     * This does nothing, so a caller that relies on injectMembers alone gets a presenter whose two
     * prefs fields are still unset.
     */
    @Override
    public void injectMembers(UberIntroPresenterImpl instance) {
    }

    public static void injectUberIntroPersistence(UberIntroPresenterImpl instance, UberIntroPrefs uberIntroPersistence) {
        instance.uberIntroPersistence = uberIntroPersistence;
    }

    public static void injectOnboardingPersistence(UberIntroPresenterImpl instance, UserDataPrefs onboardingPersistence) {
        instance.onboardingPersistence = onboardingPersistence;
    }

}
