/*
 * Creates a ProximityWakeLock on each get call and sets its context field from the Context
 * Provider through ContextStoreMembersInjector. Which Context arrives, and whether it is shared
 * between instances, depends on what the Provider returns.
 */
package com.p4.p2p.utils;

import android.content.Context;

public final class ContextStoreFactory implements dagger.internal.Factory<ProximityWakeLock> {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextStoreFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProximityWakeLock get() {
    ProximityWakeLock instance = new ProximityWakeLock();
    ContextStoreMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ContextStoreFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextStoreFactory(contextProvider);
  }
}
