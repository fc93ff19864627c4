/*
 * Builds a PlayServicesChecker for Dagger. get creates one, then sets its GoogleApiAvailability
 * helper and its FragmentActivity through DialogHelperMembersInjector, in that order, with each
 * value taken fresh from its Provider. create only wraps the two Providers and fetches nothing.
 */
package com.p4.p2p.utils;

public final class DialogHelperFactory implements dagger.internal.Factory<PlayServicesChecker> {
  private final javax.inject.Provider<com.google.android.gms.common.GoogleApiAvailability> availabilityProvider;

  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  public DialogHelperFactory(javax.inject.Provider<com.google.android.gms.common.GoogleApiAvailability> availabilityProvider,
      javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    this.availabilityProvider = availabilityProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlayServicesChecker get() {
    PlayServicesChecker instance = new PlayServicesChecker();
    DialogHelperMembersInjector.injectAvailability(instance, availabilityProvider.get());
    DialogHelperMembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static DialogHelperFactory create(javax.inject.Provider<com.google.android.gms.common.GoogleApiAvailability> availabilityProvider,
      javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    return new DialogHelperFactory(availabilityProvider, activityProvider);
  }

  /**
   * Unlike get, newInstance returns a checker with neither the availability helper nor the
   * activity set, so both fields are left for its caller to fill.
   */
  public static PlayServicesChecker newInstance() {
    return new PlayServicesChecker();
  }
}
