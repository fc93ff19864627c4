/*
 * Assigns UberRidePersister's uberPersistence from a RidePrefs; injectMembers is empty, so only
 * injectViewModel sets it.
 */
package com.p4.p2p.onboarding.injection;

import com.p4.p2p.utils.prefs.RidePrefs;

public final class OnboardingViewModelMembersInjector implements dagger.MembersInjector<UberRidePersister> {
    @Override
    public void injectMembers(UberRidePersister instance) {
    }

    public static void injectViewModel(UberRidePersister uberRidePersister, RidePrefs ridePrefs) {
        uberRidePersister.uberPersistence = ridePrefs;
    }
}
