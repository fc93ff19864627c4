/*
 * Static setters that each copy one dependency into one LoginMethodPresenterImpl field, with no
 * checks, so a null argument is stored as null. LoginMethodPresenterImpl_Factory.get() calls them
 * after the base presenter fields are set.
 */
package com.p4.p2p.login.method.injection;

import com.p4.p2p.login.auth.LoginRepository;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.SocialLoginHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class LoginMethodPresenterImpl_MembersInjector implements MembersInjector<LoginMethodPresenterImpl> {
    @Override
    public void injectMembers(LoginMethodPresenterImpl instance) {
    }

    public static void injectLoginRepository(LoginMethodPresenterImpl instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectSocialLoginHandler(LoginMethodPresenterImpl instance, SocialLoginHandler socialLoginHandler) {
        instance.socialLoginHandler = socialLoginHandler;
    }

    /**
     * The parameter type is UserDataPrefs while the field is onboardingPersistence; the factory
     * passes its userDataPrefsProvider value here.
     */
    public static void injectOnboardingPersistence(LoginMethodPresenterImpl instance, UserDataPrefs onboardingPersistence) {
        instance.onboardingPersistence = onboardingPersistence;
    }

    public static void injectResponseErrorHandler(LoginMethodPresenterImpl instance, ErrorHandler responseErrorHandler) {
        instance.responseErrorHandler = responseErrorHandler;
    }
}
