/*
 * Builds an offer-details repository on each get call. A new OfferDetailsRepositoryImpl is
 * created, then the Retrofit service, the EmailPresenter and the HttpErrorMapper are fetched from
 * their providers and set on it through SelfCareManagerInjector. create and the constructor only
 * store the three providers.
 */
package com.p4.p2p.selfcare.subscriptionofferdetails.di;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.api.selfcare.injection.SelfCareManagerInjector;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionOfferDetailsRepository_Factory implements Factory<OfferDetailsRepositoryImpl> {
  private final Provider<SelfCareRetrofitService> retrofitServiceProvider;

  private final Provider<EmailPresenter> accountProvider;

  private final Provider<HttpErrorMapper> utilsProvider;

  public SubscriptionOfferDetailsRepository_Factory(
      Provider<SelfCareRetrofitService> retrofitServiceProvider,
      Provider<EmailPresenter> accountProvider, Provider<HttpErrorMapper> utilsProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.accountProvider = accountProvider;
    this.utilsProvider = utilsProvider;
  }

  public static SubscriptionOfferDetailsRepository_Factory create(
      Provider<SelfCareRetrofitService> retrofitServiceProvider,
      Provider<EmailPresenter> accountProvider, Provider<HttpErrorMapper> utilsProvider) {
    return new SubscriptionOfferDetailsRepository_Factory(retrofitServiceProvider, accountProvider, utilsProvider);
  }

  @Override
  public OfferDetailsRepositoryImpl get() {
    OfferDetailsRepositoryImpl instance = new OfferDetailsRepositoryImpl();
    // setService takes the Retrofit service, setAccount the EmailPresenter and setPrefs the
    // HttpErrorMapper, each read from its provider at this point. If any provider throws, no
    // repository is returned.
    SelfCareManagerInjector.setService(instance, retrofitServiceProvider.get());
    SelfCareManagerInjector.setAccount(instance, accountProvider.get());
    SelfCareManagerInjector.setPrefs(instance, utilsProvider.get());
    return instance;
  }
}
