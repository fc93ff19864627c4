/*
 * Builds a new ConfirmationInteractor on each get() call and fills five of its fields through
 * static setters on OnboardingServiceMembersInjector. The constructor and create only store the
 * five providers, and no value is read from them until get() runs. Whether two interactors share a
 * dependency therefore depends only on what each provider returns.
 */
package com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.onboarding.injection.OnboardingServiceMembersInjector;
import com.p4.p2p.utils.EmptyHolder;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationInteractorFactory implements Factory<ConfirmationInteractor> {

    /**
     * Providers are stored instead of values, so each get() receives whatever the provider yields
     * at that moment.
     */
    private final Provider<OnboardingRetrofitService> onboardingRetrofitService;
    private final Provider<HttpErrorMapper> httpErrorMapper;
    private final Provider<OnboardingStateHandler> onboardingStateHandler;
    private final Provider<EmptyHolder> emptyHolder;
    private final Provider<UserDataPrefs> userDataPrefs;

    public ConfirmationInteractorFactory(Provider<OnboardingRetrofitService> onboardingRetrofitService, Provider<HttpErrorMapper> httpErrorMapper, Provider<OnboardingStateHandler> onboardingStateHandler, Provider<EmptyHolder> emptyHolder, Provider<UserDataPrefs> userDataPrefs) {
        this.onboardingRetrofitService = onboardingRetrofitService;
        this.httpErrorMapper = httpErrorMapper;
        this.onboardingStateHandler = onboardingStateHandler;
        this.emptyHolder = emptyHolder;
        this.userDataPrefs = userDataPrefs;
    }

    /**
     * Static equivalent of the constructor, taking the same five providers in the same order.
     */
    public static ConfirmationInteractorFactory create(Provider<OnboardingRetrofitService> onboardingRetrofitService, Provider<HttpErrorMapper> httpErrorMapper, Provider<OnboardingStateHandler> onboardingStateHandler, Provider<EmptyHolder> emptyHolder, Provider<UserDataPrefs> userDataPrefs) {
        return new ConfirmationInteractorFactory(onboardingRetrofitService, httpErrorMapper, onboardingStateHandler, emptyHolder, userDataPrefs);
    }

    @Override
    public ConfirmationInteractor get() {
        // The interactor is created with no arguments, so its dependencies stay unset until all
        // five setter calls below have run, and only then is it returned.
        ConfirmationInteractor instance = new ConfirmationInteractor();
        OnboardingServiceMembersInjector.injectService(instance, onboardingRetrofitService.get());
        // The values go in as follows: the HTTP error mapper through injectSettings, the state
        // handler through injectHelper, the EmptyHolder through injectErrorHandler and the user
        // data prefs through injectTracker.
        OnboardingServiceMembersInjector.injectSettings(instance, httpErrorMapper.get());
        OnboardingServiceMembersInjector.injectHelper(instance, onboardingStateHandler.get());
        OnboardingServiceMembersInjector.injectErrorHandler(instance, emptyHolder.get());
        OnboardingServiceMembersInjector.injectTracker(instance, userDataPrefs.get());
        return instance;
    }
}
