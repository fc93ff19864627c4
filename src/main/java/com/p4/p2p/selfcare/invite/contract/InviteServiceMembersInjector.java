package com.p4.p2p.selfcare.invite.contract;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

/**
 * The type Invite service members injector.
 */
public final class InviteServiceMembersInjector implements dagger.MembersInjector<InviteRepositoryImpl> {
    @Override
    public void injectMembers(InviteRepositoryImpl instance) {
    }

    /**
     * Sets service.
     *
     * @param instance       the instance
     * @param serviceFactory the service factory
     */
    public static void setService(final InviteRepositoryImpl instance, final SelfCareRetrofitService serviceFactory) {
        // The Retrofit service is stored as selfcareRetrofitService; none of these setters checks
        // for null.
        instance.selfcareRetrofitService = serviceFactory;
    }

    /**
     * Sets session store.
     *
     * @param instance     the instance
     * @param sessionStore the session store
     */
    public static void setSessionStore(final InviteRepositoryImpl instance, final HttpErrorMapper sessionStore) {
        // The HttpErrorMapper passed as sessionStore is stored as httpExceptionHandler.
        instance.httpExceptionHandler = sessionStore;
    }

    /**
     * Sets state.
     *
     * @param instance the instance
     * @param state    the state
     */
    public static void setState(final InviteRepositoryImpl instance, final InviteState state) {
        // The repository keeps its own InviteState reference, separate from the one set on the
        // presenter.
        instance.inviteState = state;
    }
}
