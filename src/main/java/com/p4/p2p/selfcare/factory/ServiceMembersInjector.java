/*
 * Sets the two dependency fields of an existing RemoteSubscriptionHistoryRepository.
 * injectMembers() takes one value from each provider and passes it to a static setter.
 * SelfCareServiceFactory calls the same setters when it builds a repository.
 */
package com.p4.p2p.selfcare.factory;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceMembersInjector implements MembersInjector<RemoteSubscriptionHistoryRepository> {
    private final Provider<SelfCareRetrofitService> serviceProvider;
    /**
     * Named preferencesProvider, but it supplies the HttpErrorMapper.
     */
    private final Provider<HttpErrorMapper> preferencesProvider;

    public ServiceMembersInjector(Provider<SelfCareRetrofitService> serviceProvider,
            Provider<HttpErrorMapper> preferencesProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(RemoteSubscriptionHistoryRepository remoteSubscriptionHistoryRepository) {
        setService(remoteSubscriptionHistoryRepository, serviceProvider.get());
        setPreferences(remoteSubscriptionHistoryRepository, preferencesProvider.get());
    }

    /**
     * Stores the HttpErrorMapper in httpExceptionHandler; no preferences object is involved.
     */
    public static void setPreferences(RemoteSubscriptionHistoryRepository instance, HttpErrorMapper exceptionHandler) {
        instance.httpExceptionHandler = exceptionHandler;
    }

    /**
     * Stores the Retrofit service as selfcareRetrofitService. No null check is made and nothing is
     * called on it here.
     */
    public static void setService(RemoteSubscriptionHistoryRepository instance, SelfCareRetrofitService retrofitService) {
        instance.selfcareRetrofitService = retrofitService;
    }
}
