/*
 * Builds an OkHttpClient through AppModule.provideVersionedClient from a base OkHttpClient and an
 * AppVersionInterceptor, each taken from its own provider. It takes the base client and the
 * version interceptor that ProvideAuthClientFactory also uses, but neither of that factory's two
 * auth interceptors. A null result throws NullPointerException.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.AppVersionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideVersionedClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final AppModule module;

  /**
   * Supplies the base OkHttpClient passed as the module method's first argument.
   */
  private final Provider<okhttp3.OkHttpClient> sessionProvider;

  private final Provider<AppVersionInterceptor> versionProvider;

  public ProvideVersionedClientFactory(AppModule module, Provider<okhttp3.OkHttpClient> sessionProvider,
      Provider<AppVersionInterceptor> versionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Both providers are called on every get(), the client before the interceptor.
    return Preconditions.checkNotNull(
        module.provideVersionedClient(sessionProvider.get(), versionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideVersionedClientFactory create(AppModule module, Provider<okhttp3.OkHttpClient> sessionProvider,
      Provider<AppVersionInterceptor> versionProvider) {
    return new ProvideVersionedClientFactory(module, sessionProvider, versionProvider);
  }
}
