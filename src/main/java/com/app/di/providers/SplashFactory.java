/*
 * Dagger Factory for SessionProvider: each get() takes a SplashSessionProvider from the stored
 * provider, hands it to RepositoryModule.provideSessionRepository, and returns it cast to
 * SessionProvider.
 */
package com.app.di.providers;

import com.p4.p2p.splash.session.SessionProvider;
import com.p4.p2p.splash.session.SplashSessionProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashFactory implements Factory<SessionProvider> {
  private final RepositoryModule module;

  private final Provider<SplashSessionProvider> provider;

  public SplashFactory(RepositoryModule module, Provider<SplashSessionProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SplashFactory create(RepositoryModule module,
      Provider<SplashSessionProvider> provider) {
    return new SplashFactory(module, provider);
  }

  @Override
  public SessionProvider get() {
    SplashSessionProvider splash = provider.get();
    // The return value is ignored; the splash object is returned, and a null one raises
    // NullPointerException after this call.
    module.provideSessionRepository(splash);
    return (SessionProvider) Preconditions.checkNotNull(splash, "Cannot return null from a non-@Nullable @Provides method");
  }
}
