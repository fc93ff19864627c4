/*
 * Fills the six self-care dependency fields of an existing SelfCarePresenterImpl. injectMembers()
 * pulls one value from each stored provider and passes it to a static setter that writes a single
 * field of the presenter. SelfCareFactory calls the same static setters directly when it builds a
 * presenter. Only these six fields are touched, so the base, persistent and chat fields are
 * injected elsewhere.
 */
package com.p4.p2p.selfcare;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.offer.CheckpointHandler;
import com.p4.p2p.utils.prefs.OnboardingPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelfCareMembersInjector implements MembersInjector<SelfCarePresenterImpl> {
    /**
     * Provider names follow the setter names rather than the supplied types. For example,
     * analyticsProvider yields the OnboardingPrefs given to setDialogHelper.
     */
    private final Provider<OnboardingPrefs> analyticsProvider;
    private final Provider<UserDataPrefs> timerProvider;
    private final Provider<CheckpointHandler> dialogProvider;
    private final Provider<CheckpointMapper> resourcesProvider;
    private final Provider<OnboardingStateHandler> clockProvider;
    private final Provider<EmailPresenter> accountProvider;

    public SelfCareMembersInjector(Provider<OnboardingPrefs> analyticsProvider, Provider<UserDataPrefs> timerProvider,
            Provider<CheckpointHandler> dialogProvider, Provider<CheckpointMapper> resourcesProvider,
            Provider<OnboardingStateHandler> clockProvider, Provider<EmailPresenter> accountProvider) {
        this.analyticsProvider = analyticsProvider;
        this.timerProvider = timerProvider;
        this.dialogProvider = dialogProvider;
        this.resourcesProvider = resourcesProvider;
        this.clockProvider = clockProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public void injectMembers(SelfCarePresenterImpl selfCarePresenter) {
        setDialogHelper(selfCarePresenter, analyticsProvider.get());
        setTimer(selfCarePresenter, timerProvider.get());
        setPreferences(selfCarePresenter, dialogProvider.get());
        setResources(selfCarePresenter, resourcesProvider.get());
        setCheckpointState(selfCarePresenter, clockProvider.get());
        setAccount(selfCarePresenter, accountProvider.get());
    }

    /**
     * Stores the OnboardingPrefs into checkpointPersistence; the value passes through unchanged.
     */
    public static void setDialogHelper(SelfCarePresenterImpl instance, OnboardingPrefs checkpointPersistence) {
        instance.checkpointPersistence = checkpointPersistence;
    }

    /**
     * Writes the UserDataPrefs into the onboardingPersistence field.
     */
    public static void setTimer(SelfCarePresenterImpl instance, UserDataPrefs onboardingPersistence) {
        instance.onboardingPersistence = onboardingPersistence;
    }

    public static void setPreferences(SelfCarePresenterImpl instance, CheckpointHandler preferences) {
        instance.preferences = preferences;
    }

    public static void setResources(SelfCarePresenterImpl instance, CheckpointMapper checkpointMapper) {
        instance.checkpointMapper = checkpointMapper;
    }

    public static void setCheckpointState(SelfCarePresenterImpl instance, OnboardingStateHandler checkpointState) {
        instance.checkpointState = checkpointState;
    }

    /**
     * Stores the EmailPresenter as accountState. Like every setter here, it stores a null argument
     * as is, with no check.
     */
    public static void setAccount(SelfCarePresenterImpl instance, EmailPresenter accountState) {
        instance.accountState = accountState;
    }
}
