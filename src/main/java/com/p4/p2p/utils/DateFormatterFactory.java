/*
 * Creates a DateFormatter on each get call and passes it the Context from the Provider, which
 * DateFormatterMembersInjector stores as appContext. The Context is fetched at get time, after the
 * formatter has been constructed.
 */
package com.p4.p2p.utils;

import android.content.Context;

public final class DateFormatterFactory implements dagger.internal.Factory<DateFormatter> {
  private final javax.inject.Provider<Context> contextProvider;

  public DateFormatterFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateFormatter get() {
    DateFormatter instance = new DateFormatter();
    DateFormatterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static DateFormatterFactory create(javax.inject.Provider<Context> contextProvider) {
    return new DateFormatterFactory(contextProvider);
  }
}
