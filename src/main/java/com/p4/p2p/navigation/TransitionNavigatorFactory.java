/*
 * Dagger factory that produces ScreenNavigator2. Get makes a new instance, sets its activity, and
 * hands it a ScreenTransitionHelper; createInstance returns one with neither set.
 */
package com.p4.p2p.navigation;

public final class TransitionNavigatorFactory implements dagger.internal.Factory<ScreenNavigator2> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider;
  
  private final javax.inject.Provider<ScreenTransitionHelper> screenTransitionHelperProvider;
  
  public TransitionNavigatorFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider, javax.inject.Provider<ScreenTransitionHelper> screenTransitionHelperProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.screenTransitionHelperProvider = screenTransitionHelperProvider;
  }
  
  public static TransitionNavigatorFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider, javax.inject.Provider<ScreenTransitionHelper> screenTransitionHelperProvider) {
    return new TransitionNavigatorFactory(fragmentManagerProvider, screenTransitionHelperProvider);
  }
  
  public static ScreenNavigator2 createInstance() {
    return new ScreenNavigator2();
  }
  
  @Override
  public ScreenNavigator2 get() {
    ScreenNavigator2 screenNavigator2 = new ScreenNavigator2();
    // The activity and the helper come from separate providers, and nothing here checks that the
    // helper holds the same activity.
    TransitionNavigatorMembersInjector.injectFragmentManager(screenNavigator2, this.fragmentManagerProvider.get());
    // The helper is stored in the navigator's backgroundConfigurator field.
    TransitionNavigatorMembersInjector.injectScreenTransitionHelper(screenNavigator2, this.screenTransitionHelperProvider.get());
    return screenNavigator2;
  }
}
