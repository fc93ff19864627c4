/*
 * Writes the two dependencies of PasswordResetRepositoryImpl. injectService stores the
 * SelfCareRetrofitService in selfcareRetrofitService, and injectPreferences stores the
 * HttpErrorMapper in httpExceptionHandler.
 * AccountPasswordEstablishConfirmationRepository_Factory.get calls both right after construction,
 * while injectMembers sets nothing.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.MembersInjector;

public final class AccountPasswordEstablishConfirmationRepository_MembersInjector implements MembersInjector<PasswordResetRepositoryImpl> {

  public static void injectService(PasswordResetRepositoryImpl instance, SelfCareRetrofitService myInstance) {
    instance.selfcareRetrofitService = myInstance;
  }

  public static void injectPreferences(PasswordResetRepositoryImpl instance, HttpErrorMapper myInstance) {
    instance.httpExceptionHandler = myInstance;
  }

  public void injectMembers(PasswordResetRepositoryImpl instance) {
    // Members are set through the static inject methods.
  }

}
