/*
 * Builds MainRepositoryImpl objects from four providers: each get call makes a new repository and
 * sets its Retrofit service, HTTP error mapper, SelfCareSource and DataTransferState through
 * SelfCareRepositoryMembersInjector. The main presenter also receives a SelfCareSource, so the two
 * see one shared state only if that provider returns the same object to both.
 */
package com.p4.p2p.selfcare.main.presenter;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.SelfCareSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelfCareRepositoryFactory implements Factory<MainRepositoryImpl> {
  private final Provider<SelfCareRetrofitService> serviceProvider;

  /**
   * accountProvider yields the HttpErrorMapper stored as httpExceptionHandler, and
   * transferProvider the DataTransferState stored as subscriptionDataTransferState.
   */
  private final Provider<HttpErrorMapper> accountProvider;

  private final Provider<SelfCareSource> preferencesProvider;

  private final Provider<DataTransferState> transferProvider;

  public SelfCareRepositoryFactory(Provider<SelfCareRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> accountProvider, Provider<SelfCareSource> preferencesProvider,
      Provider<DataTransferState> transferProvider) {
    this.serviceProvider = serviceProvider;
    this.accountProvider = accountProvider;
    this.preferencesProvider = preferencesProvider;
    this.transferProvider = transferProvider;
  }

  public static SelfCareRepositoryFactory create(Provider<SelfCareRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> accountProvider, Provider<SelfCareSource> preferencesProvider,
      Provider<DataTransferState> transferProvider) {
    return new SelfCareRepositoryFactory(serviceProvider, accountProvider, preferencesProvider, transferProvider);
  }

  @Override
  public MainRepositoryImpl get() {
    // A new repository on every call with no caching here, so reuse of one repository rests on how
    // this factory is wrapped.
    MainRepositoryImpl instance = new MainRepositoryImpl();
    SelfCareRepositoryMembersInjector.injectService(instance, serviceProvider.get());
    SelfCareRepositoryMembersInjector.injectAccount(instance, accountProvider.get());
    SelfCareRepositoryMembersInjector.injectPreferences(instance, preferencesProvider.get());
    SelfCareRepositoryMembersInjector.injectTransfer(instance, transferProvider.get());
    return instance;
  }
}
