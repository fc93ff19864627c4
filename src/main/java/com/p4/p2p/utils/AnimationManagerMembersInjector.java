/*
 * Two static setters assign an AnimationManager's resources and animatorFactory fields directly,
 * so those fields must stay visible within this package.
 */
package com.p4.p2p.utils;

public final class AnimationManagerMembersInjector {
  public static void injectResources(AnimationManager instance, ResourceProvider resources) {
    instance.resources = resources;
  }

  public static void injectAnimatorFactory(AnimationManager instance,
      AnimatorFactory animatorFactory) {
    instance.animatorFactory = animatorFactory;
  }
}
