/*
 * Stores the two screen-specific dependencies of RegistrationMethodPresenterImpl, each through a
 * static method. RegistrationMethodControllerFactory.get calls these methods after the base
 * members are set. Each method is a direct field assignment, so a null passes through unchecked
 * and a repeated call overwrites the field.
 */
package com.p4.p2p.onboarding.registrationmethod.di;

import com.p4.p2p.utils.SocialLoginHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class RegistrationMethodControllerMembersInjector implements dagger.MembersInjector<RegistrationMethodPresenterImpl> {
    @Override
    public void injectMembers(RegistrationMethodPresenterImpl instance) {
    }

    public static void injectEventBus(RegistrationMethodPresenterImpl instance,
            UserDataPrefs onboardingPersistence) {
        instance.onboardingPersistence = onboardingPersistence;
    }

    public static void injectSocialLoginHandler(RegistrationMethodPresenterImpl instance,
            SocialLoginHandler socialLoginHandler) {
        instance.socialLoginHandler = socialLoginHandler;
    }
}
