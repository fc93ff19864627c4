/*
 * Dagger members injector for the payment intro presenter. injectMembers() reads each of three
 * providers once and writes the values into the presenter's repository, checkpointState and
 * responseErrorHandler fields through static setters that callers can also use directly.
 */
package com.p4.p2p.onboarding.paymentintro.injection;

import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentIntroPresenterInjector implements MembersInjector<PaymentIntroPresenterImpl> {
  @Override
  public void injectMembers(PaymentIntroPresenterImpl instance) {
    // injectConfig writes repository, injectAnalytics writes checkpointState and injectRouter
    // writes responseErrorHandler. Each provider is queried once per call.
    injectConfig(instance, repositoryProvider.get());
    injectAnalytics(instance, checkpointStateProvider.get());
    injectRouter(instance, responseErrorHandlerProvider.get());
  }

  private Provider<PaymentIntroRepository> repositoryProvider;

  private Provider<OnboardingStateHandler> checkpointStateProvider;

  private Provider<ErrorHandler> responseErrorHandlerProvider;

  public PaymentIntroPresenterInjector(
      Provider<PaymentIntroRepository> repositoryProvider,
      Provider<OnboardingStateHandler> checkpointStateProvider,
      Provider<ErrorHandler> responseErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkpointStateProvider = checkpointStateProvider;
    this.responseErrorHandlerProvider = responseErrorHandlerProvider;
  }

  /**
   * Each static setter only assigns the field and does no null check, so a null value is stored as
   * it is.
   */
  public static void injectConfig(PaymentIntroPresenterImpl instance,
      PaymentIntroRepository repository) {
    instance.repository = repository;
  }

  public static void injectAnalytics(PaymentIntroPresenterImpl instance,
      OnboardingStateHandler checkpointState) {
    instance.checkpointState = checkpointState;
  }

  public static void injectRouter(PaymentIntroPresenterImpl instance,
      ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }
}
