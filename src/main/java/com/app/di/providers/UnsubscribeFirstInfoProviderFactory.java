/*
 * Provides the contract-package UnsubscribeFirstInfoPresenter using the same-named type from the
 * payment-card-delete-confirmation factory package, taken from the provider and passed through the
 * presenter module before being returned.
 */
package com.app.di.providers;

import com.p4.p2p.account.unsubscribefirstinfo.contract.UnsubscribeFirstInfoPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UnsubscribeFirstInfoProviderFactory implements Factory<UnsubscribeFirstInfoPresenter> {
  private final PresenterModule module;

  /**
   * Fully qualified because the imported contract type has the same simple name; the two are
   * different types.
   */
  private final Provider<com.p4.p2p.account.paymentcarddeleteconfirmation.factory.UnsubscribeFirstInfoPresenter> providerProvider;

  public UnsubscribeFirstInfoProviderFactory(PresenterModule module,
      Provider<com.p4.p2p.account.paymentcarddeleteconfirmation.factory.UnsubscribeFirstInfoPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UnsubscribeFirstInfoPresenter get() {
    return provideUnsubscribeFirstInfo(module, providerProvider.get());
  }

  /**
   * Returning this argument as the contract type compiles only while the factory-package class is
   * assignable to it.
   */
  public static UnsubscribeFirstInfoPresenter provideUnsubscribeFirstInfo(PresenterModule instance,
      com.p4.p2p.account.paymentcarddeleteconfirmation.factory.UnsubscribeFirstInfoPresenter unsubscribeFirstInfo) {
    instance.provideAccountUnsubscribeFirstInfoPresenter(unsubscribeFirstInfo);
    return Preconditions.checkNotNull(unsubscribeFirstInfo, "Cannot return null from a non-@Nullable @Provides method");
  }
}
