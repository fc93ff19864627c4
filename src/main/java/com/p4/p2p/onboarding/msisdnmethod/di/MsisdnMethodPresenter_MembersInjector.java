/*
 * Static setters, one per dependency, that MsisdnMethodPresenter_Factory.get() calls to write
 * values straight into fields of MsisdnMethodPresenterImpl. Each assigns its argument as given,
 * with no null check, and calling one again overwrites the earlier value.
 */
package com.p4.p2p.onboarding.msisdnmethod.di;

import com.p4.p2p.utils.MsisdnLockMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * Injects the presenter's fields.
 *
 *
 */

public final class MsisdnMethodPresenter_MembersInjector implements dagger.MembersInjector<MsisdnMethodPresenterImpl> {
    @Override
    public void injectMembers(MsisdnMethodPresenterImpl instance) {
    }

    public static void injectMsisdnMethodRepository(MsisdnMethodPresenterImpl instance,
                                                    MsisdnMethodRepository msisdnMethodRepository) {
        // Writes the repository into the presenter's msisdnMethodRepository field.
        instance.msisdnMethodRepository = msisdnMethodRepository;
    }

    public static void injectMsisdnRandomResponseHandler(MsisdnMethodPresenterImpl instance,
                                                         MsisdnLockMapper msisdnRandomResponseHandler) {
        // A MsisdnLockMapper argument is stored in the field named msisdnRandomResponseHandler.
        instance.msisdnRandomResponseHandler = msisdnRandomResponseHandler;
    }

    public static void injectResponseErrorHandler(MsisdnMethodPresenterImpl instance,
                                                  ErrorHandler responseErrorHandler) {
        // The ErrorHandler is stored as responseErrorHandler.
        instance.responseErrorHandler = responseErrorHandler;
    }

    public static void injectOnboardingPersistence(MsisdnMethodPresenterImpl instance,
                                                   UserDataPrefs onboardingPersistence) {
        // UserDataPrefs is stored in the field named onboardingPersistence.
        instance.onboardingPersistence = onboardingPersistence;
    }
}
