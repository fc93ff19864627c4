/*
 * Writes the three dependencies of a ReferralCodeRepositoryImpl into its fields.
 * ReferralCodeRepository_Factory calls these right after construction.
 */
package com.p4.p2p.onboarding.referralcode.presenter;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.OnboardingResponseHandler;

public final class ReferralCodeRepository_MembersInjector implements dagger.MembersInjector<ReferralCodeRepositoryImpl> {
    @Override
    public void injectMembers(ReferralCodeRepositoryImpl instance) {
    }

    public static void injectApiService(ReferralCodeRepositoryImpl instance,
                                        OnboardingRetrofitService apiService) {
        instance.onboardingRetrofitService = apiService;
    }

    /**
     * injectSettings takes the HttpErrorMapper and stores it as httpExceptionHandler.
     */
    public static void injectSettings(ReferralCodeRepositoryImpl instance,
                                      HttpErrorMapper httpExceptionHandler) {
        instance.httpExceptionHandler = httpExceptionHandler;
    }

    /**
     * injectDeviceInfo stores the OnboardingResponseHandler in the field onboardingDataPersistor.
     */
    public static void injectDeviceInfo(ReferralCodeRepositoryImpl instance,
                                        OnboardingResponseHandler onboardingDataPersistor) {
        instance.onboardingDataPersistor = onboardingDataPersistor;
    }
}
