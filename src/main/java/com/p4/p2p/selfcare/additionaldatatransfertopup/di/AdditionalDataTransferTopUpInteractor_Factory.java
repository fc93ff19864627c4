package com.p4.p2p.selfcare.additionaldatatransfertopup.di;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState;
import com.p4.p2p.utils.HttpErrorMapper;

import f.a.a_2;

/**
 * Builds AdditionalDataTransferTopUpInteractor. Besides the SelfCareRetrofitService and
 * HttpErrorMapper, it takes a DataTransferState from the datatransfer di2 package through
 * repositoryProvider.
 */
public final class AdditionalDataTransferTopUpInteractor_Factory implements e.a.b_2<AdditionalDataTransferTopUpInteractor> {
  private final a_2<SelfCareRetrofitService> retrofitServiceProvider;

  private final a_2<HttpErrorMapper> preferencesProvider;

  private final a_2<DataTransferState> repositoryProvider;

  public AdditionalDataTransferTopUpInteractor_Factory(
      a_2<SelfCareRetrofitService> retrofitServiceProvider,
      a_2<HttpErrorMapper> preferencesProvider, a_2<DataTransferState> repositoryProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdditionalDataTransferTopUpInteractor get() {
    // All three fields are set before return. There is a new interactor per get call, but whether
    // the DataTransferState is shared depends on the provider passed in.
    AdditionalDataTransferTopUpInteractor instance = new AdditionalDataTransferTopUpInteractor();
    AdditionalDataTransferTopUpInteractor_MembersInjector.injectRetrofitService(instance, retrofitServiceProvider.get());
    AdditionalDataTransferTopUpInteractor_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AdditionalDataTransferTopUpInteractor_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AdditionalDataTransferTopUpInteractor_Factory create(
      a_2<SelfCareRetrofitService> retrofitServiceProvider,
      a_2<HttpErrorMapper> preferencesProvider, a_2<DataTransferState> repositoryProvider) {
    return new AdditionalDataTransferTopUpInteractor_Factory(retrofitServiceProvider, preferencesProvider, repositoryProvider);
  }
}
