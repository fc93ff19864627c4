/*
 * Dagger factory that builds a permission marketing offer repository on each get(). It constructs
 * a new PermissionMarketingOfferRepositoryImpl and fills its onboardingRetrofitService and
 * httpExceptionHandler fields through PermissionMarketingOfferInteractorInjector's static setters,
 * in the same order that the injector's injectMembers() uses.
 */
package com.p4.p2p.onboarding.permissionmarketingoffer.presenter;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionMarketingOfferInteractorFactory implements Factory<PermissionMarketingOfferRepositoryImpl> {
  @Override
  public PermissionMarketingOfferRepositoryImpl get() {
    PermissionMarketingOfferRepositoryImpl instance = new PermissionMarketingOfferRepositoryImpl();
    // The service goes in first, then the HttpErrorMapper. Each provider is queried once per
    // get().
    PermissionMarketingOfferInteractorInjector.injectService(instance, serviceProvider.get());
    PermissionMarketingOfferInteractorInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  private final Provider<OnboardingRetrofitService> serviceProvider;

  private final Provider<HttpErrorMapper> preferencesProvider;

  public PermissionMarketingOfferInteractorFactory(
      Provider<OnboardingRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> preferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static entry point taking the same argument order as the constructor.
   */
  public static PermissionMarketingOfferInteractorFactory create(
      Provider<OnboardingRetrofitService> serviceProvider,
      Provider<HttpErrorMapper> preferencesProvider) {
    return new PermissionMarketingOfferInteractorFactory(serviceProvider, preferencesProvider);
  }
}
