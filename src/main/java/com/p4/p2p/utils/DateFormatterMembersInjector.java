/*
 * Stores the given Context in a DateFormatter's appContext field.
 */
package com.p4.p2p.utils;

import android.content.Context;

public final class DateFormatterMembersInjector {
  public static void injectContext(DateFormatter instance, Context context) {
    instance.appContext = context;
  }
}
