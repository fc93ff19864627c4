/*
 * A Dagger factory for Clock: the one shared factory instance returned by create hands out a new
 * Clock on every get call.
 */
package com.p4.p2p.utils;

public final class ClockFactory implements dagger.internal.Factory<Clock> {
  private static final ClockFactory INSTANCE = new ClockFactory();

  @Override
  public Clock get() {
    return new Clock();
  }

  public static ClockFactory create() {
    return INSTANCE;
  }
}
