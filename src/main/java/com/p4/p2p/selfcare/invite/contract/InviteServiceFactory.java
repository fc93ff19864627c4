package com.p4.p2p.selfcare.invite.contract;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The type Invite service factory.
 */
public final class InviteServiceFactory implements Factory<InviteRepositoryImpl> {
    /**
     * sessionStoreProvider supplies the HttpErrorMapper, which setSessionStore stores as
     * httpExceptionHandler.
     */
    private final Provider<SelfCareRetrofitService> serviceProvider;
    private final Provider<HttpErrorMapper> sessionStoreProvider;
    private final Provider<InviteState> stateProvider;

    /**
     * Instantiates a new Invite service factory.
     *
     * @param serviceProvider the service provider
     * @param sessionStoreProvider the session store provider
     * @param stateProvider the state provider
     */
    public InviteServiceFactory(final Provider<SelfCareRetrofitService> serviceProvider,
                                final Provider<HttpErrorMapper> sessionStoreProvider,
                                final Provider<InviteState> stateProvider) {
        // Providers are only stored here; none is resolved until get is called.
        this.serviceProvider = serviceProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.stateProvider = stateProvider;
    }

    /**
     * Create invite service factory.
     *
     * @param serviceProvider the service provider
     * @param sessionStoreProvider the session store provider
     * @param stateProvider the state provider
     * @return the invite service factory
     */
    public static InviteServiceFactory create(final Provider<SelfCareRetrofitService> serviceProvider,
                                              final Provider<HttpErrorMapper> sessionStoreProvider,
                                              final Provider<InviteState> stateProvider) {
        return new InviteServiceFactory(serviceProvider, sessionStoreProvider, stateProvider);
    }

    @Override
    public InviteRepositoryImpl get() {
        // Every call builds a new repository and resolves all three providers.
        InviteRepositoryImpl instance = new InviteRepositoryImpl();
        InviteServiceMembersInjector.setService(instance, serviceProvider.get());
        InviteServiceMembersInjector.setSessionStore(instance, sessionStoreProvider.get());
        // The repository's InviteState is shared with the presenter only if stateProvider returns
        // the same instance to both factories.
        InviteServiceMembersInjector.setState(instance, stateProvider.get());
        return instance;
    }
}
