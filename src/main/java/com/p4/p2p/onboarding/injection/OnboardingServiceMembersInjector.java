/*
 * Static setters that write five dependencies into fields of UberOnboardingManager; injectMembers
 * is empty, so the fields are set only through these methods. Each assigns without checking, and
 * the method names do not match the types they take.
 */
package com.p4.p2p.onboarding.injection;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.EmptyHolder;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class OnboardingServiceMembersInjector implements dagger.MembersInjector<UberOnboardingManager> {
    @Override
    public void injectMembers(UberOnboardingManager instance) {
    }

    /**
     * injectErrorHandler receives an EmptyHolder and stores it as sessionStore.
     */
    public static void injectErrorHandler(UberOnboardingManager uberOnboardingManager, EmptyHolder emptyHolder) {
        uberOnboardingManager.sessionStore = emptyHolder;
    }

    /**
     * Stores the OnboardingStateHandler as checkpointState.
     */
    public static void injectHelper(UberOnboardingManager uberOnboardingManager, OnboardingStateHandler onboardingStateHandler) {
        uberOnboardingManager.checkpointState = onboardingStateHandler;
    }

    public static void injectService(UberOnboardingManager uberOnboardingManager, OnboardingRetrofitService onboardingRetrofitService) {
        uberOnboardingManager.onboardingRetrofitService = onboardingRetrofitService;
    }

    /**
     * injectSettings receives the HttpErrorMapper and stores it as httpExceptionHandler.
     */
    public static void injectSettings(UberOnboardingManager uberOnboardingManager, HttpErrorMapper httpErrorMapper) {
        uberOnboardingManager.httpExceptionHandler = httpErrorMapper;
    }

    /**
     * Stores the UserDataPrefs as onboardingPersistence.
     */
    public static void injectTracker(UberOnboardingManager uberOnboardingManager, UserDataPrefs userDataPrefs) {
        uberOnboardingManager.onboardingPersistence = userDataPrefs;
    }
}
