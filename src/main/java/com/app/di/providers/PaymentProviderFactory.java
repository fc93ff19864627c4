/*
 * Provides the checkout PaymentPresenter from the implementation its provider yields, passing it
 * to the presenter module through providePayment before returning it.
 */
package com.app.di.providers;

import com.p4.p2p.onboarding.payment.checkout.PaymentPresenter;
import com.p4.p2p.onboarding.payment.checkout.PaymentPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentProviderFactory implements Factory<PaymentPresenter> {
  private final PresenterModule module;

  private final Provider<PaymentPresenterImpl> providerProvider;

  public PaymentProviderFactory(PresenterModule module,
      Provider<PaymentPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PaymentPresenter get() {
    return providePayment(module, providerProvider.get());
  }

  public static PaymentPresenter providePayment(PresenterModule instance,
      PaymentPresenterImpl payment) {
    // Called before the null check, so the module method can receive null; the check then throws
    // NullPointerException with the given message.
    instance.providePaymentPresenter(payment);
    return Preconditions.checkNotNull(payment, "Cannot return null from a non-@Nullable @Provides method");
  }
}
