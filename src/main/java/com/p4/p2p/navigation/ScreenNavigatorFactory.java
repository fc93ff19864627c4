/*
 * Dagger factory for ScreenNavigator. Get builds a new navigator and fills its fragment changer,
 * activity changer and checkpoint mapper from three providers through
 * ScreenNavigatorMembersInjector. createInstance returns a bare navigator with those fields unset.
 */
package com.p4.p2p.navigation;

public final class ScreenNavigatorFactory implements dagger.internal.Factory<ScreenNavigator> {
  private final javax.inject.Provider<ActivityChanger> activityChanger;
  
  private final javax.inject.Provider<CheckpointMapper> checkpointMapper;
  
  private final javax.inject.Provider<FragmentChanger> fragmentChanger;
  
  /**
   * The constructor takes the fragment changer first, though the fields are declared activity,
   * checkpoint, fragment; create uses the same argument order, so keep the two aligned when adding
   * a dependency.
   */
  public ScreenNavigatorFactory(javax.inject.Provider<FragmentChanger> fragmentChanger, javax.inject.Provider<ActivityChanger> activityChanger, javax.inject.Provider<CheckpointMapper> checkpointMapper) {
    this.fragmentChanger = fragmentChanger;
    this.activityChanger = activityChanger;
    this.checkpointMapper = checkpointMapper;
  }
  
  public static ScreenNavigatorFactory create(javax.inject.Provider<FragmentChanger> fragmentChanger, javax.inject.Provider<ActivityChanger> activityChanger, javax.inject.Provider<CheckpointMapper> checkpointMapper) {
    return new ScreenNavigatorFactory(fragmentChanger, activityChanger, checkpointMapper);
  }
  
  public static ScreenNavigator createInstance() {
    return new ScreenNavigator();
  }
  
  @Override
  public ScreenNavigator get() {
    ScreenNavigator screenNavigator = new ScreenNavigator();
    // Every get asks each provider again, so unscoped providers give each navigator its own
    // collaborators.
    ScreenNavigatorMembersInjector.injectFragmentChanger(screenNavigator, this.fragmentChanger.get());
    ScreenNavigatorMembersInjector.injectActivityChanger(screenNavigator, this.activityChanger.get());
    ScreenNavigatorMembersInjector.injectCheckpointMapper(screenNavigator, this.checkpointMapper.get());
    return screenNavigator;
  }
}
