/*
 * Builds RemoteSubscriptionHistoryRepository instances. Each get() creates a new repository and
 * sets its Retrofit service and HttpErrorMapper through ServiceMembersInjector's static setters.
 */
package com.p4.p2p.selfcare.factory;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelfCareServiceFactory implements Factory<RemoteSubscriptionHistoryRepository> {
  private final Provider<SelfCareRetrofitService> serviceProvider;

  /**
   * Holds the HttpErrorMapper provider; setPreferences stores its value as httpExceptionHandler.
   */
  private final Provider<HttpErrorMapper> preferencesProvider;

  public SelfCareServiceFactory(Provider<SelfCareRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> preferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static SelfCareServiceFactory create(Provider<SelfCareRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> preferencesProvider) {
    return new SelfCareServiceFactory(serviceProvider, preferencesProvider);
  }

  @Override
  public RemoteSubscriptionHistoryRepository get() {
    RemoteSubscriptionHistoryRepository instance = new RemoteSubscriptionHistoryRepository();
    // The service is set before the error mapper, but the two setters write separate fields, so
    // this order has no effect on the result.
    ServiceMembersInjector.setService(instance, serviceProvider.get());
    ServiceMembersInjector.setPreferences(instance, preferencesProvider.get());
    return instance;
  }
}
