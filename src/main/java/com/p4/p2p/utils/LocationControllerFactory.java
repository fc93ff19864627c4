package com.p4.p2p.utils;

/**
 * Builds a new LocationController per get(); its activity field is set through
 * SettingsProfileAction, not through a LocationController-named injector.
 */
public final class LocationControllerFactory implements e.a.b_2<LocationController> {
  private final f.a.a_2<androidx.fragment.app.k_2> provider;

  public LocationControllerFactory(f.a.a_2<androidx.fragment.app.k_2> provider) {
    this.provider = provider;
  }

  public static LocationControllerFactory create(f.a.a_2<androidx.fragment.app.k_2> provider) {
    return new LocationControllerFactory(provider);
  }

  @Override
  public LocationController get() {
    LocationController instance = new LocationController();
    SettingsProfileAction.injectFragment(instance, provider.get());
    return instance;
  }
}
