package com.p4.p2p.utils;

import android.content.Context;

/**
 * Builds a new ProximityWakeLock per get() and sets only its context.
 */
public final class ContextStoreFactory implements e.a.b_2<ProximityWakeLock> {
  private final f.a.a_2<Context> contextProvider;

  public ContextStoreFactory(f.a.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProximityWakeLock get() {
    ProximityWakeLock instance = new ProximityWakeLock();
    ContextStoreMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ContextStoreFactory create(f.a.a_2<Context> contextProvider) {
    return new ContextStoreFactory(contextProvider);
  }
}
