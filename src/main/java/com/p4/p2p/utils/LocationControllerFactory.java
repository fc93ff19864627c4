package com.p4.p2p.utils;

/**
 * Builds a new LocationController per get(); its activity field is set through
 * SettingsProfileAction, not through a LocationController-named injector.
 */
public final class LocationControllerFactory implements dagger.internal.Factory<LocationController> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider;

  public LocationControllerFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
    this.provider = provider;
  }

  public static LocationControllerFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
    return new LocationControllerFactory(provider);
  }

  @Override
  public LocationController get() {
    LocationController instance = new LocationController();
    SettingsProfileAction.injectFragment(instance, provider.get());
    return instance;
  }
}
