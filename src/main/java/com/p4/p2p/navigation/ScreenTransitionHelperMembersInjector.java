package com.p4.p2p.navigation;

import com.p4.p2p.utils.AnimationManager;

public final class ScreenTransitionHelperMembersInjector implements e.b_2<ScreenTransitionHelper> {
  /**
   * The value passed here is stored in the field named activity.
   */
  public static void injectFragmentManager(ScreenTransitionHelper screenTransitionHelper, androidx.fragment.app.k_2 activity) {
    screenTransitionHelper.activity = activity;
  }
  
  public static void injectUtils(ScreenTransitionHelper screenTransitionHelper, AnimationManager animationManager) {
    screenTransitionHelper.animationHelper = animationManager;
  }
}
