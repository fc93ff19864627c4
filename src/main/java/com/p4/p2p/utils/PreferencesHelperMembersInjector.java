/*
 * Writes the Context and the LoginValidator into a StringResourceResolver, and injectStorage puts
 * the validator into developerPersistence.
 */
package com.p4.p2p.utils;

import android.content.Context;

import com.p4.p2p.utils.prefs.LoginValidator;

public final class PreferencesHelperMembersInjector {
  public static void injectContext(StringResourceResolver instance, Context context) {
    instance.context = context;
  }

  public static void injectStorage(StringResourceResolver instance,
      LoginValidator developerPersistence) {
    instance.developerPersistence = developerPersistence;
  }
}
