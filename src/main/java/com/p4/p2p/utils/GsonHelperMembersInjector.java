package com.p4.p2p.utils;

public final class GsonHelperMembersInjector implements e.b_2<HttpErrorMapper> {
  /**
   * Overwrites gson; a null argument is stored as given.
   */
  public static void injectGson(HttpErrorMapper instance, com.google.gson.p gson) {
    instance.gson = gson;
  }
}
