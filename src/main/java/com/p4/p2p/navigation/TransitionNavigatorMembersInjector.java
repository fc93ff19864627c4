package com.p4.p2p.navigation;

public final class TransitionNavigatorMembersInjector implements e.b_2<TransitionNavigator> {
  public static void injectFragmentManager(TransitionNavigator transitionNavigator, androidx.fragment.app.k_2 activity) {
    transitionNavigator.activity = activity;
  }
  
  /**
   * The ScreenTransitionHelper is stored under the field name backgroundConfigurator.
   */
  public static void injectScreenTransitionHelper(TransitionNavigator transitionNavigator, ScreenTransitionHelper screenTransitionHelper) {
    transitionNavigator.backgroundConfigurator = screenTransitionHelper;
  }
}
