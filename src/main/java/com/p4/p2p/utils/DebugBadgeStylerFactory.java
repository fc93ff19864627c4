/*
 * A Dagger factory with no dependencies is reached through one shared INSTANCE, and every get()
 * constructs a new DebugBadgeStyler.
 */
package com.p4.p2p.utils;

public final class DebugBadgeStylerFactory implements dagger.internal.Factory<DebugBadgeStyler> {
  private static final DebugBadgeStylerFactory INSTANCE = new DebugBadgeStylerFactory();

  public static DebugBadgeStylerFactory instance() {
    return INSTANCE;
  }

  @Override
  public DebugBadgeStyler get() {
    return new DebugBadgeStyler();
  }
}
