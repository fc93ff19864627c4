package com.p4.p2p.selfcare.invite;

import com.p4.p2p.utils.share.ShareHandler;

/**
 * The type Invite fragment members injector.
 */
public final class InviteFragmentMembersInjector implements dagger.MembersInjector<InviteFragment> {

    @Override
    public void injectMembers(InviteFragment instance) {
    }

    /**
     * Sets share handler.
     *
     * @param instance      the instance
     * @param shareNavigator the share navigator
     */
    public static void setNavigator(final InviteFragment instance, final ShareHandler shareNavigator) {
        // Assigns the fragment's chooseShareAppHelper field from the ShareHandler passed in as
        // shareNavigator.
        instance.chooseShareAppHelper = shareNavigator;
    }
}
