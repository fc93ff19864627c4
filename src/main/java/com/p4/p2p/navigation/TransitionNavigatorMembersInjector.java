/*
 * Static setters for ScreenNavigator2, used by TransitionNavigatorFactory.get. The helper is kept
 * in backgroundConfigurator, and injectMembers leaves the instance unchanged.
 */
package com.p4.p2p.navigation;

public final class TransitionNavigatorMembersInjector implements dagger.MembersInjector<ScreenNavigator2> {
  @Override
  public void injectMembers(ScreenNavigator2 instance) {
  }

  public static void injectFragmentManager(ScreenNavigator2 screenNavigator2, androidx.fragment.app.FragmentActivity activity) {
    screenNavigator2.activity = activity;
  }
  
  public static void injectScreenTransitionHelper(ScreenNavigator2 screenNavigator2, ScreenTransitionHelper screenTransitionHelper) {
    screenNavigator2.backgroundConfigurator = screenTransitionHelper;
  }
}
