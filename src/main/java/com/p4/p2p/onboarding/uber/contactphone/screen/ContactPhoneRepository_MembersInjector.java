/*
 * Static setters that put a repository's three collaborators into its fields. The Retrofit service
 * goes into onboardingRetrofitService, the HttpErrorMapper into httpExceptionHandler and the
 * OnboardingResponseHandler into onboardingDataPersistor. ContactPhoneRepository_Factory calls
 * them in that order right after construction.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.MembersInjector;

public final class ContactPhoneRepository_MembersInjector implements MembersInjector<OnboardingAccountRepository> {
    @Override
    public void injectMembers(OnboardingAccountRepository instance) {
    }

    public static void injectService(OnboardingAccountRepository instance,
            OnboardingRetrofitService service) {
        instance.onboardingRetrofitService = service;
    }

    public static void injectPrefs(OnboardingAccountRepository instance, HttpErrorMapper prefs) {
        instance.httpExceptionHandler = prefs;
    }

    public static void injectSession(OnboardingAccountRepository instance,
            OnboardingResponseHandler session) {
        instance.onboardingDataPersistor = session;
    }
}
