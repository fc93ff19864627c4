/*
 * Static setters that each write one dependency into a ContactPhonePresenterImpl field, called by
 * ContactPhoneController_Factory right after it constructs the presenter. Method and parameter
 * names differ from the fields they fill, so the mapping has to be read from each body.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.RidePrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class ContactPhoneController_MembersInjector implements MembersInjector<ContactPhonePresenterImpl> {
    @Override
    public void injectMembers(ContactPhonePresenterImpl instance) {
    }

    /**
     * Stores the UserDataPrefs in onboardingPersistence as given, with no null check.
     */
    public static void injectDelegate(ContactPhonePresenterImpl instance, UserDataPrefs delegate) {
        instance.onboardingPersistence = delegate;
    }

    public static void injectLogger(ContactPhonePresenterImpl instance, RidePrefs logger) {
        instance.uberPersistence = logger;
    }

    public static void injectStore(ContactPhonePresenterImpl instance, ContactPhoneRepository store) {
        instance.repository = store;
    }

    public static void injectUser(ContactPhonePresenterImpl instance, CheckpointMapper user) {
        instance.checkpointMapper = user;
    }

    public static void injectWallet(ContactPhonePresenterImpl instance, ErrorHandler wallet) {
        instance.responseErrorHandler = wallet;
    }
}
