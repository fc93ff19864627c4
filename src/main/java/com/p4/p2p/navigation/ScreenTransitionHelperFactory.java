/*
 * Dagger factory for ScreenTransitionHelper. Get creates a helper and gives it a FragmentActivity
 * and an AnimationManager, both taken from their providers on each call; createInstance builds a
 * helper without either.
 */
package com.p4.p2p.navigation;

import com.p4.p2p.utils.AnimationManager;

public final class ScreenTransitionHelperFactory implements dagger.internal.Factory<ScreenTransitionHelper> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider;
  
  private final javax.inject.Provider<AnimationManager> utilsProvider;
  
  /**
   * The parameter named fragmentManagerProvider yields a FragmentActivity, which the injector
   * stores in the helper's activity field.
   */
  public ScreenTransitionHelperFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider, javax.inject.Provider<AnimationManager> utilsProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.utilsProvider = utilsProvider;
  }
  
  public static ScreenTransitionHelperFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider, javax.inject.Provider<AnimationManager> utilsProvider) {
    return new ScreenTransitionHelperFactory(fragmentManagerProvider, utilsProvider);
  }
  
  public static ScreenTransitionHelper createInstance() {
    return new ScreenTransitionHelper();
  }
  
  @Override
  public ScreenTransitionHelper get() {
    ScreenTransitionHelper screenTransitionHelper = new ScreenTransitionHelper();
    ScreenTransitionHelperMembersInjector.injectFragmentManager(screenTransitionHelper, this.fragmentManagerProvider.get());
    // The AnimationManager goes into the field animationHelper; the two injections set separate
    // fields, so their order does not matter.
    ScreenTransitionHelperMembersInjector.injectUtils(screenTransitionHelper, this.utilsProvider.get());
    return screenTransitionHelper;
  }
}
