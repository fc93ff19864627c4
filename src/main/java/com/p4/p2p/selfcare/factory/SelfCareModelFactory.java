/*
 * Supplies a new, empty FilterHolder on every get(), through one shared factory instance returned
 * by getInstance().
 */
package com.p4.p2p.selfcare.factory;

import dagger.internal.Factory;

public final class SelfCareModelFactory implements Factory<FilterHolder> {
  private static final SelfCareModelFactory INSTANCE = new SelfCareModelFactory();

  public static SelfCareModelFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public FilterHolder get() {
    return new FilterHolder();
  }
}
