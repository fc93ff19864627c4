/*
 * Supplies AboutMeRepositoryImpl instances to the dagger graph. Each get() creates a new
 * repository and hands it a SelfCareRetrofitService, an EmailPresenter and an HttpErrorMapper
 * through SelfCareManagerInjector's static setters. One value is pulled from each provider per
 * call, so sharing between repositories depends on the providers given to create.
 */
package com.p4.p2p.onboarding.aboutme.factory;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.api.selfcare.injection.SelfCareManagerInjector;
import com.p4.p2p.utils.HttpErrorMapper;

public final class AboutMePresenterFactory implements dagger.internal.Factory<AboutMeRepositoryImpl> {
    private final javax.inject.Provider<EmailPresenter> emailPresenter;
    private final javax.inject.Provider<HttpErrorMapper> httpErrorMapper;
    private final javax.inject.Provider<SelfCareRetrofitService> selfcareRetrofitService;

    /**
     * Parameters arrive as service, EmailPresenter, mapper, which differs from field declaration
     * order; create uses this same order.
     */
    public AboutMePresenterFactory(javax.inject.Provider<SelfCareRetrofitService> selfcareRetrofitServiceProvider, javax.inject.Provider<EmailPresenter> emailPresenterProvider, javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider) {
        this.selfcareRetrofitService = selfcareRetrofitServiceProvider;
        this.emailPresenter = emailPresenterProvider;
        this.httpErrorMapper = httpErrorMapperProvider;
    }

    public static AboutMePresenterFactory create(javax.inject.Provider<SelfCareRetrofitService> selfcareRetrofitServiceProvider, javax.inject.Provider<EmailPresenter> emailPresenterProvider, javax.inject.Provider<HttpErrorMapper> httpErrorMapperProvider) {
        AboutMePresenterFactory aboutMePresenterFactory = new AboutMePresenterFactory(selfcareRetrofitServiceProvider, emailPresenterProvider, httpErrorMapperProvider);
        return aboutMePresenterFactory;
    }

    @Override
    public AboutMeRepositoryImpl get() {
        AboutMeRepositoryImpl aboutMeRepositoryImpl = new AboutMeRepositoryImpl();
        // setService receives the Retrofit service.
        SelfCareManagerInjector.setService(aboutMeRepositoryImpl, this.selfcareRetrofitService.get());
        // setAccount receives the EmailPresenter.
        SelfCareManagerInjector.setAccount(aboutMeRepositoryImpl, this.emailPresenter.get());
        // setPrefs receives the HttpErrorMapper.
        SelfCareManagerInjector.setPrefs(aboutMeRepositoryImpl, this.httpErrorMapper.get());
        // Returned once the three setters have run; the factory does no further setup.
        return aboutMeRepositoryImpl;
    }
}
