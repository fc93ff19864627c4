/*
 * Supplies a new ReferralCodeRepositoryImpl on each get call: it builds the repository with its
 * no-argument constructor, then sets three fields through ReferralCodeRepository_MembersInjector.
 * The three providers come from the constructor, and create only forwards to it.
 */
package com.p4.p2p.onboarding.referralcode.presenter;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class ReferralCodeRepository_Factory implements dagger.internal.Factory<ReferralCodeRepositoryImpl> {
    /**
     * Names differ from types here: settingsProvider supplies the HttpErrorMapper and
     * deviceInfoProvider the OnboardingResponseHandler.
     */
    private final javax.inject.Provider<OnboardingRetrofitService>
            apiServiceProvider;
    private final javax.inject.Provider<HttpErrorMapper> settingsProvider;
    private final javax.inject.Provider<OnboardingResponseHandler> deviceInfoProvider;

    public ReferralCodeRepository_Factory(
            javax.inject.Provider<OnboardingRetrofitService> apiServiceProvider,
            javax.inject.Provider<HttpErrorMapper> settingsProvider,
            javax.inject.Provider<OnboardingResponseHandler> deviceInfoProvider
    ) {
        this.apiServiceProvider = apiServiceProvider;
        this.settingsProvider = settingsProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static ReferralCodeRepository_Factory create(
            javax.inject.Provider<OnboardingRetrofitService> apiServiceProvider,
            javax.inject.Provider<HttpErrorMapper> settingsProvider,
            javax.inject.Provider<OnboardingResponseHandler> deviceInfoProvider
    ) {
        return new ReferralCodeRepository_Factory(apiServiceProvider,
                settingsProvider, deviceInfoProvider);
    }

    /**
     * Each call asks all three providers once and assigns their values in order. The instance is
     * returned only after all three fields are set.
     */
    @Override
    public ReferralCodeRepositoryImpl get() {
        ReferralCodeRepositoryImpl
                instance = new ReferralCodeRepositoryImpl();
        ReferralCodeRepository_MembersInjector.injectApiService(instance, apiServiceProvider.get());
        ReferralCodeRepository_MembersInjector.injectSettings(instance, settingsProvider.get());
        ReferralCodeRepository_MembersInjector.injectDeviceInfo(instance,
                deviceInfoProvider.get());
        return instance;
    }
}
