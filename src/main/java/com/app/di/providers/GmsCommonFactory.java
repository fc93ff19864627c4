package com.app.di.providers;

import com.google.android.gms.common.e_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmsCommonFactory implements Factory<e_2> {
  private final ActivityModule module;

  public GmsCommonFactory(ActivityModule module) {
    this.module = module;
  }

  public static GmsCommonFactory create(ActivityModule module) {
    return new GmsCommonFactory(module);
  }

  /**
   * The module method's own result is what gets returned. A null from it throws
   * NullPointerException on every get(), because nothing is cached.
   */
  public static e_2 gmsCommon(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideGoogleApiAvailability(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public e_2 get() {
    return gmsCommon(module);
  }
}
