/*
 * Provides ClosingAcquisitionPresenter: get pulls the implementation from its provider and
 * delegates to provideClosingAcquisition, which shows it to the presenter module and returns it
 * unchanged.
 */
package com.app.di.providers;

import com.p4.p2p.closingacquisition.factory.ClosingAcquisitionPresenter;
import com.p4.p2p.closingacquisition.factory.ClosingAcquisitionPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClosingAcquisitionProviderFactory implements Factory<ClosingAcquisitionPresenter> {
  private final PresenterModule module;

  private final Provider<ClosingAcquisitionPresenterImpl> providerProvider;

  public ClosingAcquisitionProviderFactory(PresenterModule module,
      Provider<ClosingAcquisitionPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ClosingAcquisitionPresenter get() {
    return provideClosingAcquisition(module, providerProvider.get());
  }

  /**
   * Being static, this can supply the presenter from an instance obtained elsewhere; the module
   * call comes first, then the non-null check, which throws NullPointerException with the given
   * message on null.
   */
  public static ClosingAcquisitionPresenter provideClosingAcquisition(PresenterModule instance,
      ClosingAcquisitionPresenterImpl closingAcquisition) {
    instance.provideClosingAcquisitionPresenter(closingAcquisition);
    return Preconditions.checkNotNull(closingAcquisition, "Cannot return null from a non-@Nullable @Provides method");
  }
}
