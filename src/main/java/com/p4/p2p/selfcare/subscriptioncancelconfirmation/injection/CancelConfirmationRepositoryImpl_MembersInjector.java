/*
 * Static setters that store the Retrofit service and the HttpErrorMapper straight into a
 * CancelConfirmationRepositoryImpl; injectSelfCareService writes the selfCareRetrofitService
 * field.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.MembersInjector;

public final class CancelConfirmationRepositoryImpl_MembersInjector implements MembersInjector<CancelConfirmationRepositoryImpl> {
  /**
   * Empty body: only the static methods below set the repository's fields.
   */
  @Override
  public void injectMembers(CancelConfirmationRepositoryImpl instance) {
  }

  public static void injectSelfCareService(CancelConfirmationRepositoryImpl instance,
      SelfCareRetrofitService selfCareService) {
    instance.selfCareRetrofitService = selfCareService;
  }

  public static void injectHttpExceptionHandler(CancelConfirmationRepositoryImpl instance,
      HttpErrorMapper httpExceptionHandler) {
    instance.httpExceptionHandler = httpExceptionHandler;
  }
}
