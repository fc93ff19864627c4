/*
 * Yields a DeliveryStatusContract backed by a DeliveryStatusPresenter: get takes the presenter
 * from its provider and delegates to the static helper, which passes it to the presenter module
 * and returns it.
 */
package com.app.di.providers;

import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusContract;
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeliveryStatusProviderFactory implements Factory<DeliveryStatusContract> {
  private final PresenterModule module;

  private final Provider<DeliveryStatusPresenter> providerProvider;

  public DeliveryStatusProviderFactory(PresenterModule module,
      Provider<DeliveryStatusPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DeliveryStatusContract get() {
    return provideDeliveryStatus(module, providerProvider.get());
  }

  /**
   * The argument is returned as the contract type, so DeliveryStatusPresenter has to stay
   * assignable to DeliveryStatusContract for this to compile.
   */
  public static DeliveryStatusContract provideDeliveryStatus(PresenterModule instance,
      DeliveryStatusPresenter deliveryStatus) {
    instance.provideDeliveryStatusPresenter(deliveryStatus);
    return Preconditions.checkNotNull(deliveryStatus, "Cannot return null from a non-@Nullable @Provides method");
  }
}
