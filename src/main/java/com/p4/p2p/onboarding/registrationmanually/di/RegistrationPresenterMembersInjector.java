/*
 * Writes the five screen-specific dependencies into RegistrationManuallyPresenterImpl, one static
 * setter per field. RegistrationManuallyPresenterFactory.get calls these setters after the shared
 * members are set. Each method is a plain field assignment, so the value, null included, replaces
 * what the field held, and calling a method twice leaves only the last value.
 */
package com.p4.p2p.onboarding.registrationmanually.di;

import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.Sha256Hasher;
import com.p4.p2p.utils.prefs.LoginValidator;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class RegistrationPresenterMembersInjector implements dagger.MembersInjector<RegistrationManuallyPresenterImpl> {
    @Override
    public void injectMembers(RegistrationManuallyPresenterImpl instance) {
    }

    /**
     * The LoginValidator is stored in the field developerPersistence.
     */
    public static void injectLogger(RegistrationManuallyPresenterImpl instance, LoginValidator developerPersistence) {
        instance.developerPersistence = developerPersistence;
    }

    public static void injectPresenter(RegistrationManuallyPresenterImpl instance,
            RegistrationRepository registrationRepository) {
        instance.registrationRepository = registrationRepository;
    }

    /**
     * The Sha256Hasher is stored as hashUtils.
     */
    public static void injectNavigator(RegistrationManuallyPresenterImpl instance, Sha256Hasher hashUtils) {
        instance.hashUtils = hashUtils;
    }

    public static void injectResources(RegistrationManuallyPresenterImpl instance, ErrorHandler responseErrorHandler) {
        instance.responseErrorHandler = responseErrorHandler;
    }

    public static void injectEventBus(RegistrationManuallyPresenterImpl instance, UserDataPrefs onboardingPersistence) {
        instance.onboardingPersistence = onboardingPersistence;
    }
}
