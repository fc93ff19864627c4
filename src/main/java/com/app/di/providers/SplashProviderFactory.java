/*
 * Supplies a SplashView backed by the SplashPresenter its provider yields, routing it through the
 * presenter module before returning it.
 */
package com.app.di.providers;

import com.p4.p2p.splash.init.SplashPresenter;
import com.p4.p2p.splash.init.SplashView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashProviderFactory implements Factory<SplashView> {
  private final PresenterModule module;

  private final Provider<SplashPresenter> providerProvider;

  public SplashProviderFactory(PresenterModule module, Provider<SplashPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SplashView get() {
    return provideSplash(module, providerProvider.get());
  }

  /**
   * Returning the presenter as SplashView requires SplashPresenter to be assignable to it; a null
   * argument fails with NullPointerException after the module call has already received it.
   */
  public static SplashView provideSplash(PresenterModule instance, SplashPresenter splash) {
    instance.provideSplashPresenter(splash);
    return Preconditions.checkNotNull(splash, "Cannot return null from a non-@Nullable @Provides method");
  }
}
