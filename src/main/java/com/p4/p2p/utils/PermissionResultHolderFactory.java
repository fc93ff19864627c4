/*
 * A dependency-free Dagger factory is shared through one static INSTANCE. Each get() returns a new
 * PermissionResultHolder, so callers never share holder state through this factory.
 */
package com.p4.p2p.utils;

public final class PermissionResultHolderFactory implements dagger.internal.Factory<PermissionResultHolder> {
  private static final PermissionResultHolderFactory INSTANCE = new PermissionResultHolderFactory();

  public static PermissionResultHolderFactory instance() {
    return INSTANCE;
  }

  @Override
  public PermissionResultHolder get() {
    return new PermissionResultHolder();
  }
}
