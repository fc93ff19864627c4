/*
 * Dagger members injector for PermissionMarketingOfferRepositoryImpl. injectMembers() fetches one
 * value from each of two providers and assigns them to the repository's onboardingRetrofitService
 * and httpExceptionHandler fields. PermissionMarketingOfferInteractorFactory also calls the static
 * setters directly, so a change to what they write affects both paths.
 */
package com.p4.p2p.onboarding.permissionmarketingoffer.presenter;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionMarketingOfferInteractorInjector implements MembersInjector<PermissionMarketingOfferRepositoryImpl> {
  @Override
  public void injectMembers(PermissionMarketingOfferRepositoryImpl instance) {
    injectService(instance, onboardingRetrofitServiceProvider.get());
    injectPreferences(instance, httpExceptionHandlerProvider.get());
  }

  private Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider;

  private Provider<HttpErrorMapper> httpExceptionHandlerProvider;

  public PermissionMarketingOfferInteractorInjector(
      Provider<OnboardingRetrofitService> onboardingRetrofitServiceProvider,
      Provider<HttpErrorMapper> httpExceptionHandlerProvider) {
    this.onboardingRetrofitServiceProvider = onboardingRetrofitServiceProvider;
    this.httpExceptionHandlerProvider = httpExceptionHandlerProvider;
  }

  /**
   * A plain assignment with no null check, so a null service is stored as it is.
   */
  public static void injectService(PermissionMarketingOfferRepositoryImpl instance,
      OnboardingRetrofitService onboardingRetrofitService) {
    instance.onboardingRetrofitService = onboardingRetrofitService;
  }

  /**
   * Writes the HttpErrorMapper into the httpExceptionHandler field.
   */
  public static void injectPreferences(PermissionMarketingOfferRepositoryImpl instance,
      HttpErrorMapper httpExceptionHandler) {
    instance.httpExceptionHandler = httpExceptionHandler;
  }
}
