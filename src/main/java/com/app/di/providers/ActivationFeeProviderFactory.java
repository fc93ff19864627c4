/*
 * Yields an ActivationFeePresenter by pulling the implementation from its provider and handing it
 * to the static helper, which shows it to the presenter module and returns it unchanged.
 */
package com.app.di.providers;

import com.p4.p2p.onboarding.activationfee.factory.ActivationFeePresenter;
import com.p4.p2p.onboarding.activationfee.factory.ActivationFeePresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivationFeeProviderFactory implements Factory<ActivationFeePresenter> {
  private final PresenterModule module;

  private final Provider<ActivationFeePresenterImpl> providerProvider;

  public ActivationFeeProviderFactory(PresenterModule module,
      Provider<ActivationFeePresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ActivationFeePresenter get() {
    return provideActivationFee(module, providerProvider.get());
  }

  /**
   * Callable without a factory instance; the presenter module sees the object first, and only
   * afterwards is a null argument rejected with a NullPointerException.
   */
  public static ActivationFeePresenter provideActivationFee(PresenterModule instance,
      ActivationFeePresenterImpl activationFee) {
    instance.provideActivationFeePresenter(activationFee);
    return Preconditions.checkNotNull(activationFee, "Cannot return null from a non-@Nullable @Provides method");
  }
}
