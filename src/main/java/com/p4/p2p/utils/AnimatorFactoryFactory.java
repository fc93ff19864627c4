/*
 * A stateless Dagger factory is shared through one static INSTANCE, but each get() still returns a
 * new AnimatorFactory built with no dependencies.
 */
package com.p4.p2p.utils;

public final class AnimatorFactoryFactory implements dagger.internal.Factory<AnimatorFactory> {
  private static final AnimatorFactoryFactory INSTANCE = new AnimatorFactoryFactory();

  public static AnimatorFactoryFactory instance() {
    return INSTANCE;
  }

  @Override
  public AnimatorFactory get() {
    return new AnimatorFactory();
  }
}
