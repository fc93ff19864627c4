/*
 * Assigns four dependencies to fields of a ReferralCodePresenterImpl, one static setter per field.
 * ReferralCodePresenter_Factory calls these after the base presenter fields are set.
 */
package com.p4.p2p.onboarding.referralcode.presenter;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class ReferralCodePresenter_MembersInjector implements dagger.MembersInjector<ReferralCodePresenterImpl> {

    @Override
    public void injectMembers(ReferralCodePresenterImpl instance) {
    }

    public static void
    injectRouter(ReferralCodePresenterImpl instance, ReferralCodeRepository router) {
        instance.referralCodeRepository = router;
    }

    /**
     * Each setter copies its argument into one field with no null check, so a null from a provider
     * leaves that field null. injectPrefs fills tracker, and injectUserRepository fills
     * checkpointMapper.
     */
    public static void injectPrefs(ReferralCodePresenterImpl instance,
                                   UserDataPrefs prefs) {
        instance.tracker = prefs;
    }

    public static void injectUserRepository(ReferralCodePresenterImpl instance,
                                            CheckpointMapper sessionRepository) {
        instance.checkpointMapper = sessionRepository;
    }

    public static void injectAnalytics(ReferralCodePresenterImpl instance,
                                       ErrorHandler analytics) {
        instance.responseErrorHandler = analytics;
    }
}
