/*
 * Builds an OkHttpClient through AppModule.provideAuthClient. Its inputs are a base OkHttpClient
 * plus an AccessTokenInterceptor, an AuthInterceptor and an AppVersionInterceptor, each taken from
 * its own provider. All four providers are called on every get(), so whether instances are shared
 * between calls depends on those providers. A null module result throws NullPointerException.
 */
package com.p4.p2p.di.component;

import com.p4.p2p.utils.AuthInterceptor;
import com.p4.p2p.utils.AccessTokenInterceptor;
import com.p4.p2p.utils.AppVersionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAuthClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final AppModule module;

  /**
   * Supplies the OkHttpClient that goes in as the module method's first argument.
   */
  private final Provider<okhttp3.OkHttpClient> sessionProvider;

  private final Provider<AccessTokenInterceptor> auth2Provider;

  private final Provider<AuthInterceptor> authProvider;

  private final Provider<AppVersionInterceptor> versionProvider;

  /**
   * The parameter order here matches create() and the argument order of provideAuthClient.
   */
  public ProvideAuthClientFactory(AppModule module, Provider<okhttp3.OkHttpClient> sessionProvider,
      Provider<AccessTokenInterceptor> auth2Provider, Provider<AuthInterceptor> authProvider,
      Provider<AppVersionInterceptor> versionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.auth2Provider = auth2Provider;
    this.authProvider = authProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Arguments are evaluated left to right, so the base client is fetched before any of the three
    // interceptors.
    return Preconditions.checkNotNull(
        module.provideAuthClient(sessionProvider.get(), auth2Provider.get(), authProvider.get(), versionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAuthClientFactory create(AppModule module, Provider<okhttp3.OkHttpClient> sessionProvider,
      Provider<AccessTokenInterceptor> auth2Provider, Provider<AuthInterceptor> authProvider,
      Provider<AppVersionInterceptor> versionProvider) {
    return new ProvideAuthClientFactory(module, sessionProvider, auth2Provider, authProvider, versionProvider);
  }
}
