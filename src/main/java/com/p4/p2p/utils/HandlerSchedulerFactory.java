/*
 * A single stateless factory object, returned by every create call, that constructs a new
 * HandlerScheduler on each get.
 */
package com.p4.p2p.utils;

public final class HandlerSchedulerFactory implements dagger.internal.Factory<HandlerScheduler> {
  private static final HandlerSchedulerFactory INSTANCE = new HandlerSchedulerFactory();

  @Override
  public HandlerScheduler get() {
    return new HandlerScheduler();
  }

  public static HandlerSchedulerFactory create() {
    return INSTANCE;
  }
}
