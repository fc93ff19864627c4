/*
 * Holds a static setter that stores a MapViewController into OnboardingActivity's mapHelper field
 * as given, null included.
 */
package com.p4.p2p.onboarding;

import com.p4.p2p.utils.MapViewController;

import dagger.MembersInjector;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
    @Override
    public void injectMembers(OnboardingActivity instance) {
    }

    public static void injectMapHelper(OnboardingActivity instance, MapViewController mapHelper) {
        instance.mapHelper = mapHelper;
    }
}
