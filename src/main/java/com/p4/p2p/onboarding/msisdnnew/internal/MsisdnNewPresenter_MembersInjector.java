/*
 * Static setters that MsisdnNewPresenter_Factory.get() calls to write each dependency into a
 * MsisdnNewPresenter field, several of them under a different name. Each assignment is direct,
 * with no null check, and overwrites the previous value.
 */
package com.p4.p2p.onboarding.msisdnnew.internal;

import com.p4.p2p.utils.Scheduler;
import com.p4.p2p.utils.Clock;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.OrderedNumberHandler;
import com.p4.p2p.utils.ErrorHandler;

public final class MsisdnNewPresenter_MembersInjector implements dagger.MembersInjector<MsisdnNewPresenter> {
    @Override
    public void injectMembers(MsisdnNewPresenter instance) {
    }

    public static void injectMsisdnNewHandler(MsisdnNewPresenter instance, MsisdnNewRepository msisdnNewHandler) {
        // The MsisdnNewRepository argument goes into the msisdnNewRepository field.
        instance.msisdnNewRepository = msisdnNewHandler;
    }

    public static void injectScheduler(MsisdnNewPresenter instance, Scheduler scheduler) {
        // The Scheduler goes into the field named actionScheduler.
        instance.actionScheduler = scheduler;
    }

    public static void injectClock(MsisdnNewPresenter instance, Clock clock) {
        // The Clock goes into the field named timeUtil.
        instance.timeUtil = clock;
    }

    public static void injectUserDataPrefs(MsisdnNewPresenter instance, UserDataPrefs userDataPrefs) {
        // UserDataPrefs goes into onboardingPersistence.
        instance.onboardingPersistence = userDataPrefs;
    }

    public static void injectOrderedNumberHandler(MsisdnNewPresenter instance, OrderedNumberHandler orderedNumberHandler) {
        // The OrderedNumberHandler goes into the field named chosenNumberState.
        instance.chosenNumberState = orderedNumberHandler;
    }

    public static void injectErrorHandler(MsisdnNewPresenter instance, ErrorHandler errorHandler) {
        instance.responseErrorHandler = errorHandler;
    }
}
