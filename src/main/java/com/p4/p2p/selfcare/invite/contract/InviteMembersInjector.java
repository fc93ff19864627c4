package com.p4.p2p.selfcare.invite.contract;

import com.p4.p2p.utils.prefs.InvitePrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * The type Invite members injector.
 */
public final class InviteMembersInjector implements dagger.MembersInjector<InvitePresenterImpl> {
    @Override
    public void injectMembers(InvitePresenterImpl instance) {
    }

    /**
     * Sets invite prefs.
     *
     * @param instance      the instance
     * @param eventBus       the event bus
     */
// begin members injections
    public static void setInvitePrefs(final InvitePresenterImpl instance, final InvitePrefs eventBus) {
        // The InvitePrefs arrives as the parameter eventBus and is stored as selfcarePersistence.
        instance.selfcarePersistence = eventBus;
    }

    /**
     * Sets state.
     *
     * @param instance the instance
     * @param state    the state
     */
    public static void setState(final InvitePresenterImpl instance, final InviteState state) {
        // A plain assignment with no null check, so a null from the provider leaves the field
        // null.
        instance.state = state;
    }

    /**
     * Sets invite repository.
     *
     * @param instance        the instance
     * @param inviteRepository the invite repository
     */
    public static void setInviteRepository(final InvitePresenterImpl instance,
                                           final InviteRepository inviteRepository) {
        instance.inviteRepository = inviteRepository;
    }

    /**
     * Sets user data prefs.
     *
     * @param instance             the instance
     * @param onboardingPersistence the onboarding persistence
     */
    public static void setUserDataPrefs(final InvitePresenterImpl instance,
                                        final UserDataPrefs onboardingPersistence) {
        // The UserDataPrefs passed here becomes the presenter's onboardingPersistence.
        instance.onboardingPersistence = onboardingPersistence;
    }
}
