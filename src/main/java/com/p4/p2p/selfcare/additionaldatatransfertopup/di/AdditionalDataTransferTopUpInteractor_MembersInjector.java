/*
 * Static setters that write each of the three dependencies of an
 * AdditionalDataTransferTopUpInteractor into its fields. The factory calls all three right after
 * construction, and injectMembers sets nothing.
 */
package com.p4.p2p.selfcare.additionaldatatransfertopup.di;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState;
import com.p4.p2p.utils.HttpErrorMapper;

public final class AdditionalDataTransferTopUpInteractor_MembersInjector implements dagger.MembersInjector<AdditionalDataTransferTopUpInteractor> {
  @Override
  public void injectMembers(AdditionalDataTransferTopUpInteractor instance) {
  }

  public static void injectRetrofitService(AdditionalDataTransferTopUpInteractor instance,
      SelfCareRetrofitService retrofitService) {
    instance.selfcareRetrofitService = retrofitService;
  }

  public static void injectPreferences(AdditionalDataTransferTopUpInteractor instance,
      HttpErrorMapper preferences) {
    instance.httpExceptionHandler = preferences;
  }

  public static void injectRepository(AdditionalDataTransferTopUpInteractor instance,
      DataTransferState repository) {
    // The parameter named repository is a DataTransferState, and it is stored in
    // subscriptionDataTransferState.
    instance.subscriptionDataTransferState = repository;
  }
}
