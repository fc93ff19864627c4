/*
 * Assigns AccountAboutMeState's onboardingPersistence from a UserDataPrefs; injectMembers is
 * empty, so only injectTracker sets anything.
 */
package com.p4.p2p.onboarding.aboutme.factory;

import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class AboutMeViewModelMembersInjector implements dagger.MembersInjector<AccountAboutMeState> {
    @Override
    public void injectMembers(AccountAboutMeState instance) {
    }

    public static void injectTracker(AccountAboutMeState accountAboutMeState, UserDataPrefs userDataPrefs) {
        accountAboutMeState.onboardingPersistence = userDataPrefs;
    }
}
