/*
 * Builds PasswordResetRepositoryImpl instances from two Providers held since construction, one for
 * SelfCareRetrofitService and one for HttpErrorMapper. create is a static shortcut for the
 * constructor. Each get constructs a new repository, asks each provider for a value, and writes
 * both values through the static methods of
 * AccountPasswordEstablishConfirmationRepository_MembersInjector.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter;

import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPasswordEstablishConfirmationRepository_Factory implements Factory<PasswordResetRepositoryImpl> {
  private final Provider<SelfCareRetrofitService> serviceProvider;

  private final Provider<HttpErrorMapper> httpErrorMapperProvider;

  public AccountPasswordEstablishConfirmationRepository_Factory(
      Provider<SelfCareRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;

  }

  @Override
  public PasswordResetRepositoryImpl get() {
    // The dependencies are assigned only after the no-argument constructor returns, so the
    // repository's constructor cannot use the service or the mapper.
    PasswordResetRepositoryImpl instance = new PasswordResetRepositoryImpl();
    AccountPasswordEstablishConfirmationRepository_MembersInjector.injectService(instance, serviceProvider.get());
    // Despite its name, injectPreferences receives the HttpErrorMapper and stores it in
    // httpExceptionHandler.
    AccountPasswordEstablishConfirmationRepository_MembersInjector.injectPreferences(instance, httpErrorMapperProvider.get());
    return instance;
  }

  public static AccountPasswordEstablishConfirmationRepository_Factory create(
      Provider<SelfCareRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider) {
    return new AccountPasswordEstablishConfirmationRepository_Factory(
        serviceProvider,
        httpErrorMapperProvider);
  }

}
