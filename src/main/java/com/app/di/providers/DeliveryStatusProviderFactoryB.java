/*
 * Supplies the delivery-status repository interface with the implementation from its provider,
 * after passing that object to the repository module; it sits beside the presenter factory of the
 * same feature but serves the repository side.
 */
package com.app.di.providers;

import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusRepository;
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeliveryStatusProviderFactoryB implements Factory<DeliveryStatusRepository> {
  private final RepositoryModule module;

  private final Provider<DeliveryStatusRepositoryImpl> providerProvider;

  public DeliveryStatusProviderFactoryB(RepositoryModule module,
      Provider<DeliveryStatusRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DeliveryStatusRepository get() {
    DeliveryStatusRepositoryImpl service = providerProvider.get();
    module.provideDeliveryStatusRepository(service);
    // A null from the provider is seen by the module method first and only then rejected here with
    // a NullPointerException.
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeliveryStatusProviderFactoryB create(RepositoryModule module,
      Provider<DeliveryStatusRepositoryImpl> providerProvider) {
    return new DeliveryStatusProviderFactoryB(module, providerProvider);
  }
}
