package com.p4.p2p.selfcare.invite.contract;

import dagger.internal.Factory;

/**
 * The type Invite state factory.
 */
public final class InviteStateFactory implements Factory<InviteState> {
    private static final InviteStateFactory instance = new InviteStateFactory();

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static InviteStateFactory getInstance() {
        return instance;
    }

    @Override
    public InviteState get() {
        // Returns a new InviteState on every call, so two consumers get different states.
        return new InviteState();
    }
}
