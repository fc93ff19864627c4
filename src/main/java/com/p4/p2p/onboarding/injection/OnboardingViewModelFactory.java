package com.p4.p2p.onboarding.injection;

import com.p4.p2p.utils.prefs.RidePrefs;

/**
 * Supplies a new UberRidePersister per get() call. RidePrefs is read from the supplied source each
 * time and stored through injectViewModel.
 */
public final class OnboardingViewModelFactory implements e.a.b_2<UberRidePersister> {
    private final f.a.a_2<RidePrefs> ridePrefs;

    public OnboardingViewModelFactory(f.a.a_2<RidePrefs> ridePrefsProvider) {
        this.ridePrefs = ridePrefsProvider;
    }

    public static OnboardingViewModelFactory create(f.a.a_2<RidePrefs> ridePrefsProvider) {
        OnboardingViewModelFactory onboardingViewModelFactory = new OnboardingViewModelFactory(ridePrefsProvider);
        return onboardingViewModelFactory;
    }

    @Override
    public UberRidePersister get() {
        UberRidePersister uberRidePersister = new UberRidePersister();
        OnboardingViewModelMembersInjector.injectViewModel(uberRidePersister, this.ridePrefs.get());
        return uberRidePersister;
    }
}
