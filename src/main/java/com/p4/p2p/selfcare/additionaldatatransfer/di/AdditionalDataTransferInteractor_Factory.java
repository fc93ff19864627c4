/*
 * Builds an AdditionalDataTransferRepositoryImpl with its no-argument constructor and then sets
 * its two fields through the static setters in AdditionalDataTransferInteractor_MembersInjector.
 * Each get call asks each provider for a value once. create is a static shortcut to the
 * constructor that takes the same two providers.
 */
package com.p4.p2p.selfcare.additionaldatatransfer.di;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import javax.inject.Provider;

public final class AdditionalDataTransferInteractor_Factory implements dagger.internal.Factory<AdditionalDataTransferRepositoryImpl> {
  private final Provider<SelfCareRetrofitService> retrofitServiceProvider;

  /**
   * This provider supplies the HttpErrorMapper, which injectPreferences stores in the instance's
   * httpExceptionHandler field.
   */
  private final Provider<HttpErrorMapper> preferencesProvider;

  public AdditionalDataTransferInteractor_Factory(
      Provider<SelfCareRetrofitService> retrofitServiceProvider,
      Provider<HttpErrorMapper> preferencesProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AdditionalDataTransferRepositoryImpl get() {
    // Every get call makes a new instance, so this factory by itself never hands the same
    // repository to two callers.
    AdditionalDataTransferRepositoryImpl instance = new AdditionalDataTransferRepositoryImpl();
    AdditionalDataTransferInteractor_MembersInjector.injectRetrofitService(instance, retrofitServiceProvider.get());
    AdditionalDataTransferInteractor_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static AdditionalDataTransferInteractor_Factory create(
      Provider<SelfCareRetrofitService> retrofitServiceProvider,
      Provider<HttpErrorMapper> preferencesProvider) {
    return new AdditionalDataTransferInteractor_Factory(retrofitServiceProvider, preferencesProvider);
  }
}
