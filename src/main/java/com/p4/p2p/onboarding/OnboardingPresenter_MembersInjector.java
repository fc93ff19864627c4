/*
 * Static setters that each copy one value into a field of OnboardingPresenter, with no null check.
 * OnboardingPresenter_Factory.get() calls all seven after the base, persistent and chat fields are
 * set. Setter names follow the target fields rather than the parameter types; for example, a
 * CheckpointHandler becomes userState.
 */
package com.p4.p2p.onboarding;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.EmailStateHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.OrderedNumberHandler;
import com.p4.p2p.utils.offer.CheckpointHandler;
import com.p4.p2p.utils.prefs.OnboardingPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class OnboardingPresenter_MembersInjector implements MembersInjector<OnboardingPresenter> {
    @Override
    public void injectMembers(OnboardingPresenter instance) {
    }

    public static void injectCacheState(OnboardingPresenter instance, OnboardingPrefs cacheState) {
        instance.cacheState = cacheState;
    }

    public static void injectSessionState(OnboardingPresenter instance, UserDataPrefs sessionState) {
        instance.sessionState = sessionState;
    }

    public static void injectChosenNumberState(OnboardingPresenter instance, OrderedNumberHandler chosenNumberState) {
        instance.chosenNumberState = chosenNumberState;
    }

    public static void injectUserState(OnboardingPresenter instance, CheckpointHandler userState) {
        instance.userState = userState;
    }

    /**
     * Unlike the other six setters, the method name does not match the field: injectNavigator
     * writes checkpointMapper.
     */
    public static void injectNavigator(OnboardingPresenter instance, CheckpointMapper navigator) {
        instance.checkpointMapper = navigator;
    }

    public static void injectUserEmailState(OnboardingPresenter instance, EmailStateHandler userEmailState) {
        instance.userEmailState = userEmailState;
    }

    /**
     * The OnboardingStateHandler is stored as checkpointState, while the CheckpointHandler above
     * goes to userState, so the two checkpoint-named types land in differently named fields.
     */
    public static void injectCheckpointState(OnboardingPresenter instance, OnboardingStateHandler checkpointState) {
        instance.checkpointState = checkpointState;
    }
}
