/*
 * Dagger factory that builds a payment intro repository on each get(). It constructs a new
 * PaymentIntroRepositoryImpl and passes it, with one value from each of three providers, to
 * SelfCareManagerInjector's setters before returning it.
 */
package com.p4.p2p.onboarding.paymentintro.injection;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.api.selfcare.injection.SelfCareManagerInjector;
import com.p4.p2p.utils.HttpErrorMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentIntroInteractorFactory implements Factory<PaymentIntroRepositoryImpl> {
  @Override
  public PaymentIntroRepositoryImpl get() {
    // Each call makes a new instance. Whether the values handed in are shared across calls depends
    // on each provider's binding, not on this factory.
    PaymentIntroRepositoryImpl instance = new PaymentIntroRepositoryImpl();
    SelfCareManagerInjector.setService(instance, selfCareServiceProvider.get());
    SelfCareManagerInjector.setAccount(instance, accountManagerProvider.get());
    SelfCareManagerInjector.setPrefs(instance, preferencesProvider.get());
    return instance;
  }

  private final Provider<SelfCareRetrofitService> selfCareServiceProvider;

  private final Provider<EmailPresenter> accountManagerProvider;

  private final Provider<HttpErrorMapper> preferencesProvider;

  /**
   * The providers are stored, not resolved, so nothing is fetched until get() runs.
   */
  public PaymentIntroInteractorFactory(Provider<SelfCareRetrofitService> selfCareServiceProvider,
      Provider<EmailPresenter> accountManagerProvider,
      Provider<HttpErrorMapper> preferencesProvider) {
    this.selfCareServiceProvider = selfCareServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static entry point taking the same argument order as the constructor.
   */
  public static PaymentIntroInteractorFactory create(
      Provider<SelfCareRetrofitService> selfCareServiceProvider,
      Provider<EmailPresenter> accountManagerProvider,
      Provider<HttpErrorMapper> preferencesProvider) {
    return new PaymentIntroInteractorFactory(selfCareServiceProvider, accountManagerProvider, preferencesProvider);
  }
}
