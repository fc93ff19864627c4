/*
 * Dagger Factory for GoogleApiAvailability whose value comes only from
 * ActivityModule.provideGoogleApiAvailability. get() forwards to the static gmsCommon with the
 * stored module, so the same lookup is reachable without a factory instance; a null from the
 * module throws NullPointerException.
 */
package com.app.di.providers;

import com.google.android.gms.common.GoogleApiAvailability;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmsCommonFactory implements Factory<GoogleApiAvailability> {
  private final ActivityModule module;

  public GmsCommonFactory(ActivityModule module) {
    this.module = module;
  }

  public static GmsCommonFactory create(ActivityModule module) {
    return new GmsCommonFactory(module);
  }

  public static GoogleApiAvailability gmsCommon(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideGoogleApiAvailability(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoogleApiAvailability get() {
    return gmsCommon(module);
  }
}
