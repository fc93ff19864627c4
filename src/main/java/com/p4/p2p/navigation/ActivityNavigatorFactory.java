/*
 * Dagger factory for ActivityNavigator. Get creates a new navigator and sets its activity from the
 * FragmentActivity provider; createInstance returns a navigator whose activity is left for a
 * caller to inject.
 */
package com.p4.p2p.navigation;

public final class ActivityNavigatorFactory implements dagger.internal.Factory<ActivityNavigator> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider;
  
  public ActivityNavigatorFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }
  
  public static ActivityNavigatorFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider) {
    return new ActivityNavigatorFactory(fragmentManagerProvider);
  }
  
  /**
   * Does no injection: the returned navigator's activity field is not set here, unlike the
   * navigator that get returns.
   */
  public static ActivityNavigator createInstance() {
    return new ActivityNavigator();
  }
  
  @Override
  public ActivityNavigator get() {
    ActivityNavigator activityNavigator = new ActivityNavigator();
    ActivityNavigatorMembersInjector.injectFragmentManager(activityNavigator, this.fragmentManagerProvider.get());
    return activityNavigator;
  }
}
