package com.p4.p2p.navigation;

public final class ActivityNavigatorFactory implements e.a.b_2<ActivityNavigator> {
  private final f.a.a_2<androidx.fragment.app.k_2> fragmentManagerProvider;
  
  public ActivityNavigatorFactory(f.a.a_2<androidx.fragment.app.k_2> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }
  
  public static ActivityNavigatorFactory create(f.a.a_2<androidx.fragment.app.k_2> fragmentManagerProvider) {
    return new ActivityNavigatorFactory(fragmentManagerProvider);
  }
  
  /**
   * Leaves activity unset; only get() fills it.
   */
  public static ActivityNavigator createInstance() {
    return new ActivityNavigator();
  }
  
  /**
   * Creates a new navigator per call, with activity taken from a fresh get() on the held source.
   */
  @Override
  public ActivityNavigator get() {
    ActivityNavigator activityNavigator = new ActivityNavigator();
    ActivityNavigatorMembersInjector.injectFragmentManager(activityNavigator, this.fragmentManagerProvider.get());
    return activityNavigator;
  }
}
