package com.p4.p2p.utils;

/**
 * Creates a new AnimationManager per get(), filling resources and animatorFactory from the two
 * sources.
 */
public final class AnimationManagerFactory implements e.a.b_2<AnimationManager> {
  private final f.a.a_2<ResourceProvider> resourceProviderProvider;

  private final f.a.a_2<AnimatorFactory> animatorFactoryProvider;

  public AnimationManagerFactory(f.a.a_2<ResourceProvider> resourceProviderProvider,
      f.a.a_2<AnimatorFactory> animatorFactoryProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.animatorFactoryProvider = animatorFactoryProvider;
  }

  public static AnimationManagerFactory create(f.a.a_2<ResourceProvider> resourceProviderProvider,
      f.a.a_2<AnimatorFactory> animatorFactoryProvider) {
    return new AnimationManagerFactory(resourceProviderProvider, animatorFactoryProvider);
  }

  @Override
  public AnimationManager get() {
    // Both dependencies are fetched on each call, so the factory itself keeps no AnimationManager
    // between calls.
    AnimationManager instance = new AnimationManager();
    AnimationManagerMembersInjector.injectResources(instance, resourceProviderProvider.get());
    AnimationManagerMembersInjector.injectAnimatorFactory(instance, animatorFactoryProvider.get());
    return instance;
  }
}
