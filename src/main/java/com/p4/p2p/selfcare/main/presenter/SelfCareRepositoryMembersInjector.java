/*
 * Static setters that SelfCareRepositoryFactory calls to write four MainRepositoryImpl fields, one
 * argument each, with no checks.
 */
package com.p4.p2p.selfcare.main.presenter;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.SelfCareSource;

public final class SelfCareRepositoryMembersInjector implements dagger.MembersInjector<MainRepositoryImpl> {
  @Override
  public void injectMembers(MainRepositoryImpl instance) {
  }

  public static void injectService(MainRepositoryImpl instance,
      SelfCareRetrofitService service) {
    // The Retrofit service is kept as selfcareRetrofitService.
    instance.selfcareRetrofitService = service;
  }

  public static void injectAccount(MainRepositoryImpl instance,
      HttpErrorMapper account) {
    // The HttpErrorMapper is stored as httpExceptionHandler.
    instance.httpExceptionHandler = account;
  }

  public static void injectPreferences(MainRepositoryImpl instance,
      SelfCareSource preferences) {
    instance.dashboardState = preferences;
  }

  public static void injectTransfer(MainRepositoryImpl instance,
      DataTransferState transfer) {
    // The DataTransferState is stored as subscriptionDataTransferState.
    instance.subscriptionDataTransferState = transfer;
  }
}
