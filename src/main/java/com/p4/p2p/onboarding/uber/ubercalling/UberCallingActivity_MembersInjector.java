/*
 * Static setters that place a ProximityWakeLock into the calling activity's wakeLockUtils field
 * and an AnimationManager into animationHelper, each storing the argument it receives without
 * checks.
 */
package com.p4.p2p.onboarding.uber.ubercalling;

import com.p4.p2p.utils.AnimationManager;
import com.p4.p2p.utils.ProximityWakeLock;

import dagger.MembersInjector;

public final class UberCallingActivity_MembersInjector implements MembersInjector<UberCallingActivity> {
    @Override
    public void injectMembers(UberCallingActivity instance) {
    }

    public static void injectPresenter(UberCallingActivity instance, ProximityWakeLock presenter) {
        instance.wakeLockUtils = presenter;
    }

    public static void injectRouter(UberCallingActivity instance, AnimationManager router) {
        instance.animationHelper = router;
    }
}
