/*
 * Builds a LocationRepository with its no-argument constructor, then sets its location provider
 * from the given Provider. Each get call makes a new repository and reads the provider once.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory;

import dagger.internal.Factory;
import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class RouterFactory implements Factory<LocationRepository> {
  private final Provider<ReactiveLocationProvider> routerProvider;

  public RouterFactory(Provider<ReactiveLocationProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public LocationRepository get() {
    LocationRepository instance = new LocationRepository();
    RouterMembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static RouterFactory create(Provider<ReactiveLocationProvider> routerProvider) {
    return new RouterFactory(routerProvider);
  }
}
