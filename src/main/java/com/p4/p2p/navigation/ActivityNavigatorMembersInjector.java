/*
 * Supplies the activity to an ActivityNavigator; injectMembers is empty, so only the static
 * injectFragmentManager sets the field.
 */
package com.p4.p2p.navigation;

public final class ActivityNavigatorMembersInjector implements dagger.MembersInjector<ActivityNavigator> {
  @Override
  public void injectMembers(ActivityNavigator instance) {
  }

  public static void injectFragmentManager(ActivityNavigator activityNavigator, androidx.fragment.app.FragmentActivity activity) {
    activityNavigator.activity = activity;
  }
}
