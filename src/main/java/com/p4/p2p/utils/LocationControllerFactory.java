package com.p4.p2p.utils;

/**
 * Builds a new PermissionChecker per get(); its activity field is set through
 * SettingsProfileAction, not through a PermissionChecker-named injector.
 */
public final class LocationControllerFactory implements dagger.internal.Factory<PermissionChecker> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider;

  public LocationControllerFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
    this.provider = provider;
  }

  public static LocationControllerFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
    return new LocationControllerFactory(provider);
  }

  @Override
  public PermissionChecker get() {
    PermissionChecker instance = new PermissionChecker();
    SettingsProfileAction.injectFragment(instance, provider.get());
    return instance;
  }
}
