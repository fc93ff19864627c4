package com.p4.p2p.navigation;

public final class TransitionNavigatorMembersInjector implements dagger.MembersInjector<TransitionNavigator> {
  public static void injectFragmentManager(TransitionNavigator transitionNavigator, androidx.fragment.app.FragmentActivity activity) {
    transitionNavigator.activity = activity;
  }
  
  /**
   * The ScreenTransitionHelper is stored under the field name backgroundConfigurator.
   */
  public static void injectScreenTransitionHelper(TransitionNavigator transitionNavigator, ScreenTransitionHelper screenTransitionHelper) {
    transitionNavigator.backgroundConfigurator = screenTransitionHelper;
  }
}
