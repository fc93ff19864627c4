/*
 * Provides AccountAboutMeState objects to the dagger graph, with their single dependency supplied
 * through AboutMeViewModelMembersInjector.
 */
package com.p4.p2p.onboarding.aboutme.factory;

import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * Builds a new AccountAboutMeState per get() call. Its only dependency is UserDataPrefs, which
 * injectTracker stores as onboardingPersistence.
 */
public final class AboutMeViewModelFactory implements dagger.internal.Factory<AccountAboutMeState> {
    private final javax.inject.Provider<UserDataPrefs> userDataPrefs;

    public AboutMeViewModelFactory(javax.inject.Provider<UserDataPrefs> userDataPrefsProvider) {
        this.userDataPrefs = userDataPrefsProvider;
    }

    public static AboutMeViewModelFactory create(javax.inject.Provider<UserDataPrefs> userDataPrefsProvider) {
        AboutMeViewModelFactory aboutMeViewModelFactory = new AboutMeViewModelFactory(userDataPrefsProvider);
        return aboutMeViewModelFactory;
    }

    @Override
    public AccountAboutMeState get() {
        // Built with its no-argument constructor, so onboardingPersistence is still unset while
        // the constructor runs.
        AccountAboutMeState accountAboutMeState = new AccountAboutMeState();
        // The provider is queried on every get(), so whether states share one UserDataPrefs
        // depends on that provider.
        AboutMeViewModelMembersInjector.injectTracker(accountAboutMeState, this.userDataPrefs.get());
        return accountAboutMeState;
    }
}
