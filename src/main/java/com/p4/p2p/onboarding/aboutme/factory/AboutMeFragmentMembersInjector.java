/*
 * Writes six dependencies into fields of AboutMePresenter through static setters, which the
 * presenter factory calls right after constructing each presenter. Each setter assigns its
 * argument to one field, with no checks, so passing null simply leaves that field null.
 */
package com.p4.p2p.onboarding.aboutme.factory;

import com.p4.p2p.account.data.AccountService;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class AboutMeFragmentMembersInjector implements dagger.MembersInjector<AboutMePresenter> {
    /**
     * Does nothing, so a presenter passed here keeps all six fields unset; only the static setters
     * below fill them.
     */
    @Override
    public void injectMembers(AboutMePresenter instance) {
    }

    /**
     * The repository is stored under the field name aboutMeOnboardingRepository.
     */
    public static void injectAboutMeRepository(AboutMePresenter aboutMePresenter, AboutMeRepository aboutMeRepository) {
        aboutMePresenter.aboutMeOnboardingRepository = aboutMeRepository;
    }

    public static void injectAccountManager(AboutMePresenter aboutMePresenter, AccountService accountService) {
        aboutMePresenter.accountRepository = accountService;
    }

    /**
     * Stores the OnboardingStateHandler as checkpointState.
     */
    public static void injectHelper(AboutMePresenter aboutMePresenter, OnboardingStateHandler onboardingStateHandler) {
        aboutMePresenter.checkpointState = onboardingStateHandler;
    }

    /**
     * Stores the ErrorHandler as responseErrorHandler.
     */
    public static void injectNavigator(AboutMePresenter aboutMePresenter, ErrorHandler errorHandler) {
        aboutMePresenter.responseErrorHandler = errorHandler;
    }

    public static void injectPreferences(AboutMePresenter aboutMePresenter, CheckpointMapper checkpointMapper) {
        aboutMePresenter.checkpointMapper = checkpointMapper;
    }

    /**
     * Stores the UserDataPrefs as onboardingPersistence.
     */
    public static void injectTracker(AboutMePresenter aboutMePresenter, UserDataPrefs userDataPrefs) {
        aboutMePresenter.onboardingPersistence = userDataPrefs;
    }
}
