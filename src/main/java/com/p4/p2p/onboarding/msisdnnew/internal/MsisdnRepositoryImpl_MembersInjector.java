/*
 * Static setters that MsisdnRepositoryImpl_MembersInjector's caller,
 * MsisdnRepositoryImpl_Factory.get(), uses to write five dependencies into MsisdnRepositoryImpl
 * fields. Each assigns its argument unchanged, with no null check, and overwrites any earlier
 * value.
 */
package com.p4.p2p.onboarding.msisdnnew.internal;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.a.AnalyticsTracker;

public final class MsisdnRepositoryImpl_MembersInjector implements dagger.MembersInjector<MsisdnRepositoryImpl> {
    @Override
    public void injectMembers(MsisdnRepositoryImpl instance) {
    }

    public static void injectOnboardingRetrofitService(MsisdnRepositoryImpl instance, OnboardingRetrofitService onboardingRetrofitService) {
        // Stores the Retrofit service in onboardingRetrofitService.
        instance.onboardingRetrofitService = onboardingRetrofitService;
    }

    public static void injectHttpExceptionHandler(MsisdnRepositoryImpl instance, HttpErrorMapper httpExceptionHandler) {
        // The HttpErrorMapper is stored in the field named httpExceptionHandler.
        instance.httpExceptionHandler = httpExceptionHandler;
    }

    public static void injectOnboardingDataPersistor(MsisdnRepositoryImpl instance, OnboardingResponseHandler onboardingDataPersistor) {
        // The OnboardingResponseHandler is stored in the field named onboardingDataPersistor.
        instance.onboardingDataPersistor = onboardingDataPersistor;
    }

    public static void injectUserDataPrefs(MsisdnRepositoryImpl instance, UserDataPrefs userDataPrefs) {
        // The UserDataPrefs value is stored unchanged in userDataPrefs.
        instance.userDataPrefs = userDataPrefs;
    }

    /**
     * Analytics is assigned straight into the repository, not through BasePresenterMembersInjector as in the
     * presenter factories.
     */
    public static void injectAnalytics(MsisdnRepositoryImpl instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
