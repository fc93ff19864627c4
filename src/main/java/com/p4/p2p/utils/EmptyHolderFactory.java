/*
 * create shares one factory instance, while each get call returns a newly constructed EmptyHolder
 * with nothing injected.
 */
package com.p4.p2p.utils;

public final class EmptyHolderFactory implements dagger.internal.Factory<EmptyHolder> {
  private static final EmptyHolderFactory INSTANCE = new EmptyHolderFactory();

  @Override
  public EmptyHolder get() {
    return new EmptyHolder();
  }

  public static EmptyHolderFactory create() {
    return INSTANCE;
  }
}
