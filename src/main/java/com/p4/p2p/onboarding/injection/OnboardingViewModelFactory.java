/*
 * Supplies UberRidePersister instances to the dagger graph, giving each new one the RidePrefs from
 * its provider through OnboardingViewModelMembersInjector.
 */
package com.p4.p2p.onboarding.injection;

import com.p4.p2p.utils.prefs.RidePrefs;

public final class OnboardingViewModelFactory implements dagger.internal.Factory<UberRidePersister> {
    private final javax.inject.Provider<RidePrefs> ridePrefs;

    public OnboardingViewModelFactory(javax.inject.Provider<RidePrefs> ridePrefsProvider) {
        this.ridePrefs = ridePrefsProvider;
    }

    public static OnboardingViewModelFactory create(javax.inject.Provider<RidePrefs> ridePrefsProvider) {
        OnboardingViewModelFactory onboardingViewModelFactory = new OnboardingViewModelFactory(ridePrefsProvider);
        return onboardingViewModelFactory;
    }

    @Override
    public UberRidePersister get() {
        // A new persister per get(); the RidePrefs is set after construction, never during it.
        UberRidePersister uberRidePersister = new UberRidePersister();
        OnboardingViewModelMembersInjector.injectViewModel(uberRidePersister, this.ridePrefs.get());
        return uberRidePersister;
    }
}
