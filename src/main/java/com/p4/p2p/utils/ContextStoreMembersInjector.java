/*
 * Sets the context field of a ProximityWakeLock, and ContextStoreFactory.get calls it.
 */
package com.p4.p2p.utils;

import android.content.Context;

public final class ContextStoreMembersInjector {
  public static void injectContext(ProximityWakeLock instance, Context context) {
    instance.context = context;
  }
}
