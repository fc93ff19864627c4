/*
 * Creates an HttpErrorMapper on each get call and gives it the Gson instance from the Provider
 * through GsonHelperMembersInjector. The Gson object is fetched on each get, so whether different
 * mappers share one depends on the Provider.
 */
package com.p4.p2p.utils;

public final class GsonHelperFactory implements dagger.internal.Factory<HttpErrorMapper> {
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public GsonHelperFactory(javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HttpErrorMapper get() {
    HttpErrorMapper instance = new HttpErrorMapper();
    GsonHelperMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static GsonHelperFactory create(javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new GsonHelperFactory(gsonProvider);
  }
}
