/*
 * Creates TopUpRepositoryImpl instances. get builds one with the no-argument constructor, then
 * sets its Retrofit service and its HTTP error mapper through TopUpRepositoryMembersInjector, in
 * that order.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopUpRepositoryFactory implements Factory<TopUpRepositoryImpl> {
  private final Provider<SelfCareRetrofitService> serviceProvider;

  private final Provider<HttpErrorMapper> utilsProvider;

  public TopUpRepositoryFactory(Provider<SelfCareRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> utilsProvider) {
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
  }

  public static TopUpRepositoryFactory create(
      Provider<SelfCareRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> utilsProvider) {
    return new TopUpRepositoryFactory(serviceProvider, utilsProvider);
  }

  @Override
  public TopUpRepositoryImpl get() {
    // Both providers are called on every get, so each new repository receives whatever those
    // bindings return at that moment.
    TopUpRepositoryImpl instance = new TopUpRepositoryImpl();
    TopUpRepositoryMembersInjector.injectService(instance, serviceProvider.get());
    TopUpRepositoryMembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }
}
