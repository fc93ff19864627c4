/*
 * Stores the Gson instance in an HttpErrorMapper's gson field.
 */
package com.p4.p2p.utils;

public final class GsonHelperMembersInjector {
  public static void injectGson(HttpErrorMapper instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }
}
