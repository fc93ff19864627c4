/*
 * Static setters that each copy one dependency into a field of a LoggedOutPresenterImpl: session
 * prefs into persistenceManager, the auth provider into auth and user-data prefs into
 * onboardingPersistence. The calls are independent, so their order does not matter.
 */
package com.p4.p2p.loggedout.screen;

import com.p4.p2p.auth.AuthProvider;
import com.p4.p2p.utils.prefs.LocalSessionPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class LoggedOutMembersInjector {
    public static void injectNavigator(LoggedOutPresenterImpl instance,
                                       LocalSessionPrefs persistenceManager) {
        instance.persistenceManager = persistenceManager;
    }

    public static void injectAnalytics(LoggedOutPresenterImpl instance, AuthProvider auth) {
        instance.auth = auth;
    }

    public static void injectRepository(LoggedOutPresenterImpl instance,
                                        UserDataPrefs onboardingPersistence) {
        instance.onboardingPersistence = onboardingPersistence;
    }
}
