/*
 * Supplies a ReactiveLocationProvider by calling AppModule.provideLocationHelper, which takes no
 * arguments, on every get(). A null result throws NullPointerException with the message shown.
 */
package com.p4.p2p.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBusinessFactory implements Factory<pl.charmas.android.reactivelocation.ReactiveLocationProvider> {
  private final AppModule module;

  public ProvideBusinessFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public pl.charmas.android.reactivelocation.ReactiveLocationProvider get() {
    return Preconditions.checkNotNull(
        module.provideLocationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor; the module is the only dependency.
   */
  public static ProvideBusinessFactory create(AppModule module) {
    return new ProvideBusinessFactory(module);
  }
}
