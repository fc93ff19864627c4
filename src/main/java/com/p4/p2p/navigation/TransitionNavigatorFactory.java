package com.p4.p2p.navigation;

/**
 * Depends on a ScreenTransitionHelper source, whose own factory in turn draws on an
 * AnimationManager source.
 */
public final class TransitionNavigatorFactory implements dagger.internal.Factory<TransitionNavigator> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider;
  
  private final javax.inject.Provider<ScreenTransitionHelper> screenTransitionHelperProvider;
  
  public TransitionNavigatorFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider, javax.inject.Provider<ScreenTransitionHelper> screenTransitionHelperProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.screenTransitionHelperProvider = screenTransitionHelperProvider;
  }
  
  public static TransitionNavigatorFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider, javax.inject.Provider<ScreenTransitionHelper> screenTransitionHelperProvider) {
    return new TransitionNavigatorFactory(fragmentManagerProvider, screenTransitionHelperProvider);
  }
  
  /**
   * Returns a navigator with activity and backgroundConfigurator both unset.
   */
  public static TransitionNavigator createInstance() {
    return new TransitionNavigator();
  }
  
  /**
   * Creates a new navigator per call. The helper source is asked each time, so whether the helper
   * is shared depends on that source.
   */
  @Override
  public TransitionNavigator get() {
    TransitionNavigator transitionNavigator = new TransitionNavigator();
    TransitionNavigatorMembersInjector.injectFragmentManager(transitionNavigator, this.fragmentManagerProvider.get());
    TransitionNavigatorMembersInjector.injectScreenTransitionHelper(transitionNavigator, this.screenTransitionHelperProvider.get());
    return transitionNavigator;
  }
}
