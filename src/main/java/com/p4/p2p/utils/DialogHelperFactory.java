package com.p4.p2p.utils;

public final class DialogHelperFactory implements e.a.b_2<PlayServicesChecker> {
  private final f.a.a_2<com.google.android.gms.common.e_2> availabilityProvider;

  private final f.a.a_2<androidx.fragment.app.k_2> activityProvider;

  public DialogHelperFactory(f.a.a_2<com.google.android.gms.common.e_2> availabilityProvider,
      f.a.a_2<androidx.fragment.app.k_2> activityProvider) {
    this.availabilityProvider = availabilityProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlayServicesChecker get() {
    // Built fresh per call, with googleApiAvailability set before activity.
    PlayServicesChecker instance = new PlayServicesChecker();
    DialogHelperMembersInjector.injectAvailability(instance, availabilityProvider.get());
    DialogHelperMembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static DialogHelperFactory create(f.a.a_2<com.google.android.gms.common.e_2> availabilityProvider,
      f.a.a_2<androidx.fragment.app.k_2> activityProvider) {
    return new DialogHelperFactory(availabilityProvider, activityProvider);
  }

  /**
   * Unlike get(), this returns a checker whose googleApiAvailability and activity are left unset
   * for the caller to assign.
   */
  public static PlayServicesChecker newInstance() {
    return new PlayServicesChecker();
  }
}
