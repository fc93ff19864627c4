package com.p4.p2p.utils;

/**
 * Builds a new HttpErrorMapper per get() and sets its gson field from gsonProvider.
 */
public final class GsonHelperFactory implements e.a.b_2<HttpErrorMapper> {
  private final f.a.a_2<com.google.gson.p> gsonProvider;

  public GsonHelperFactory(f.a.a_2<com.google.gson.p> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HttpErrorMapper get() {
    HttpErrorMapper instance = new HttpErrorMapper();
    GsonHelperMembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static GsonHelperFactory create(f.a.a_2<com.google.gson.p> gsonProvider) {
    return new GsonHelperFactory(gsonProvider);
  }
}
