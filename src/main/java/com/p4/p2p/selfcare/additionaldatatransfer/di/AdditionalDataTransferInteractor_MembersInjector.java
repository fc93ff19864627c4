/*
 * Static setters that write the retrofit service and the HttpErrorMapper directly into the fields
 * of an AdditionalDataTransferRepositoryImpl. The factory calls both of them right after
 * construction.
 */
package com.p4.p2p.selfcare.additionaldatatransfer.di;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class AdditionalDataTransferInteractor_MembersInjector implements dagger.MembersInjector<AdditionalDataTransferRepositoryImpl> {
  /**
   * This method is empty, so the fields get their values only from the two static setters below.
   */
  @Override
  public void injectMembers(AdditionalDataTransferRepositoryImpl instance) {
  }

  public static void injectRetrofitService(AdditionalDataTransferRepositoryImpl instance,
      SelfCareRetrofitService retrofitService) {
    instance.selfcareRetrofitService = retrofitService;
  }

  public static void injectPreferences(AdditionalDataTransferRepositoryImpl instance,
      HttpErrorMapper preferences) {
    instance.httpExceptionHandler = preferences;
  }
}
