/*
 * Implements Dagger's Factory for AnimationManager. It holds two providers. On each get(), it
 * builds a new AnimationManager and fills the resources and animatorFactory fields through
 * AnimationManagerMembersInjector. The no-argument constructor leaves both fields unset until both
 * injector calls have run.
 */
package com.p4.p2p.utils;

public final class AnimationManagerFactory implements dagger.internal.Factory<AnimationManager> {
  private final javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private final javax.inject.Provider<AnimatorFactory> animatorFactoryProvider;

  public AnimationManagerFactory(javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<AnimatorFactory> animatorFactoryProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.animatorFactoryProvider = animatorFactoryProvider;
  }

  public static AnimationManagerFactory create(javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<AnimatorFactory> animatorFactoryProvider) {
    return new AnimationManagerFactory(resourceProviderProvider, animatorFactoryProvider);
  }

  @Override
  public AnimationManager get() {
    // This makes a fresh object on every call and caches nothing, so two get() calls return two
    // separate managers.
    AnimationManager instance = new AnimationManager();
    AnimationManagerMembersInjector.injectResources(instance, resourceProviderProvider.get());
    AnimationManagerMembersInjector.injectAnimatorFactory(instance, animatorFactoryProvider.get());
    return instance;
  }
}
