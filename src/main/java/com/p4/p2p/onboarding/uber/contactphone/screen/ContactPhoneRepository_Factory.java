/*
 * Produces a new OnboardingAccountRepository on every get() call and fills its three fields from
 * providers given at construction, using the static setters of
 * ContactPhoneRepository_MembersInjector. create is the static equivalent of the constructor.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactPhoneRepository_Factory implements Factory<OnboardingAccountRepository> {
    /**
     * serviceProvider yields the OnboardingRetrofitService, prefsProvider the HttpErrorMapper and
     * sessionProvider the OnboardingResponseHandler.
     */
    private final Provider<OnboardingRetrofitService> serviceProvider;
    private final Provider<HttpErrorMapper> prefsProvider;
    private final Provider<OnboardingResponseHandler> sessionProvider;

    public ContactPhoneRepository_Factory(Provider<OnboardingRetrofitService> serviceProvider,
            Provider<HttpErrorMapper> prefsProvider,
            Provider<OnboardingResponseHandler> sessionProvider) {
        this.serviceProvider = serviceProvider;
        this.prefsProvider = prefsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public OnboardingAccountRepository get() {
        // Each call builds a separate repository and asks each provider once, in field order; a
        // provider that throws stops the call before anything is returned.
        OnboardingAccountRepository instance = new OnboardingAccountRepository();
        ContactPhoneRepository_MembersInjector.injectService(instance, serviceProvider.get());
        ContactPhoneRepository_MembersInjector.injectPrefs(instance, prefsProvider.get());
        ContactPhoneRepository_MembersInjector.injectSession(instance, sessionProvider.get());
        return instance;
    }

    public static ContactPhoneRepository_Factory create(Provider<OnboardingRetrofitService> serviceProvider,
            Provider<HttpErrorMapper> prefsProvider,
            Provider<OnboardingResponseHandler> sessionProvider) {
        return new ContactPhoneRepository_Factory(serviceProvider, prefsProvider, sessionProvider);
    }
}
