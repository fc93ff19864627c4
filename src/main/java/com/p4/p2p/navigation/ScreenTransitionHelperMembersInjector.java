/*
 * Writes the activity and an AnimationManager into a ScreenTransitionHelper. The interface's
 * injectMembers is empty, so only the two static setters set fields.
 */
package com.p4.p2p.navigation;

import com.p4.p2p.utils.AnimationManager;

public final class ScreenTransitionHelperMembersInjector implements dagger.MembersInjector<ScreenTransitionHelper> {
  @Override
  public void injectMembers(ScreenTransitionHelper instance) {
  }

  public static void injectFragmentManager(ScreenTransitionHelper screenTransitionHelper, androidx.fragment.app.FragmentActivity activity) {
    screenTransitionHelper.activity = activity;
  }
  
  public static void injectUtils(ScreenTransitionHelper screenTransitionHelper, AnimationManager animationManager) {
    screenTransitionHelper.animationHelper = animationManager;
  }
}
