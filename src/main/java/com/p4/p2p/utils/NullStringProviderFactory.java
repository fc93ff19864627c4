/*
 * A Dagger factory is kept as one static INSTANCE because it holds no state, and each get()
 * returns a new NullStringProvider.
 */
package com.p4.p2p.utils;

public final class NullStringProviderFactory implements dagger.internal.Factory<NullStringProvider> {
  private static final NullStringProviderFactory INSTANCE = new NullStringProviderFactory();

  public static NullStringProviderFactory instance() {
    return INSTANCE;
  }

  @Override
  public NullStringProvider get() {
    return new NullStringProvider();
  }
}
