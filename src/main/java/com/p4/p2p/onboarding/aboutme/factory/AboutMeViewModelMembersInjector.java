package com.p4.p2p.onboarding.aboutme.factory;

import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class AboutMeViewModelMembersInjector implements dagger.MembersInjector<AboutMePresenter2> {
    @Override
    public void injectMembers(AboutMePresenter2 instance) {
    }

    /**
     * Writes UserDataPrefs into onboardingPersistence; a null argument is stored unchanged.
     */
    public static void injectTracker(AboutMePresenter2 aboutMePresenter2, UserDataPrefs userDataPrefs) {
        aboutMePresenter2.onboardingPersistence = userDataPrefs;
    }
}
