package com.p4.p2p.utils;

import android.content.Context;

/**
 * Builds a DateFormatter per get(); the Context ends up in its appContext field.
 */
public final class DateFormatterFactory implements e.a.b_2<DateFormatter> {
  private final f.a.a_2<Context> contextProvider;

  public DateFormatterFactory(f.a.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateFormatter get() {
    DateFormatter instance = new DateFormatter();
    DateFormatterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static DateFormatterFactory create(f.a.a_2<Context> contextProvider) {
    return new DateFormatterFactory(contextProvider);
  }
}
