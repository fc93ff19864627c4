/*
 * Creates an AdditionalDataTransferTopUpInteractor and sets its three dependencies through the
 * static setters in AdditionalDataTransferTopUpInteractor_MembersInjector: the retrofit service,
 * the HttpErrorMapper and the DataTransferState. Each get call asks each provider once, in that
 * order. create builds the factory from the same three providers.
 */
package com.p4.p2p.selfcare.additionaldatatransfertopup.di;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState;
import com.p4.p2p.utils.HttpErrorMapper;

import javax.inject.Provider;

public final class AdditionalDataTransferTopUpInteractor_Factory implements dagger.internal.Factory<AdditionalDataTransferTopUpInteractor> {
  private final Provider<SelfCareRetrofitService> retrofitServiceProvider;

  private final Provider<HttpErrorMapper> preferencesProvider;

  /**
   * repositoryProvider supplies the DataTransferState that ends up in
   * subscriptionDataTransferState. preferencesProvider supplies the HttpErrorMapper that ends up
   * in httpExceptionHandler.
   */
  private final Provider<DataTransferState> repositoryProvider;

  public AdditionalDataTransferTopUpInteractor_Factory(
      Provider<SelfCareRetrofitService> retrofitServiceProvider,
      Provider<HttpErrorMapper> preferencesProvider, Provider<DataTransferState> repositoryProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdditionalDataTransferTopUpInteractor get() {
    // Each get returns a new interactor. Whether two interactors share one DataTransferState
    // depends only on what repositoryProvider returns.
    AdditionalDataTransferTopUpInteractor instance = new AdditionalDataTransferTopUpInteractor();
    AdditionalDataTransferTopUpInteractor_MembersInjector.injectRetrofitService(instance, retrofitServiceProvider.get());
    AdditionalDataTransferTopUpInteractor_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AdditionalDataTransferTopUpInteractor_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AdditionalDataTransferTopUpInteractor_Factory create(
      Provider<SelfCareRetrofitService> retrofitServiceProvider,
      Provider<HttpErrorMapper> preferencesProvider, Provider<DataTransferState> repositoryProvider) {
    return new AdditionalDataTransferTopUpInteractor_Factory(retrofitServiceProvider, preferencesProvider, repositoryProvider);
  }
}
