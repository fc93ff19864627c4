/*
 * Static setters for ScreenNavigator's three collaborators, called by ScreenNavigatorFactory.get
 * in fragment, activity, checkpoint order. injectMembers is empty, so injecting through the
 * MembersInjector interface sets nothing.
 */
package com.p4.p2p.navigation;

public final class ScreenNavigatorMembersInjector implements dagger.MembersInjector<ScreenNavigator> {
  @Override
  public void injectMembers(ScreenNavigator instance) {
  }

  public static void injectActivityChanger(ScreenNavigator screenNavigator, ActivityChanger activityChanger) {
    screenNavigator.activityChanger = activityChanger;
  }
  
  public static void injectCheckpointMapper(ScreenNavigator screenNavigator, CheckpointMapper checkpointMapper) {
    screenNavigator.checkpointMapper = checkpointMapper;
  }
  
  public static void injectFragmentChanger(ScreenNavigator screenNavigator, FragmentChanger fragmentChanger) {
    screenNavigator.fragmentChanger = fragmentChanger;
  }
}
