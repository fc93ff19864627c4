/*
 * Writes the two dependencies of a CancelConfirmationRepositoryImpl straight into its fields.
 * ConfirmationModelFactory.get calls both methods, the service first and the error mapper second.
 */
package com.p4.p2p.account.cancelconfirmation.deleteaccount;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

public final class ConfirmationModelInjector implements dagger.MembersInjector<CancelConfirmationRepositoryImpl> {
  @Override
  public void injectMembers(CancelConfirmationRepositoryImpl instance) {
  }

  public static void injectSelfCareService(
      CancelConfirmationRepositoryImpl instance,
      SelfCareRetrofitService selfCareRetrofitService) {
    instance.selfcareRetrofitService = selfCareRetrofitService;
  }

  /**
   * The mapper goes into the field named httpExceptionHandler, not into a field named after its
   * type.
   */
  public static void injectHttpExceptionHandler(
      CancelConfirmationRepositoryImpl instance,
      HttpErrorMapper httpExceptionHandler) {
    instance.httpExceptionHandler = httpExceptionHandler;
  }
}
