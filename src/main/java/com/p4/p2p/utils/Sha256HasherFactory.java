/*
 * The one shared factory returned by create constructs a new Sha256Hasher on every get call.
 */
package com.p4.p2p.utils;

public final class Sha256HasherFactory implements dagger.internal.Factory<Sha256Hasher> {
  private static final Sha256HasherFactory INSTANCE = new Sha256HasherFactory();

  @Override
  public Sha256Hasher get() {
    return new Sha256Hasher();
  }

  public static Sha256HasherFactory create() {
    return INSTANCE;
  }
}
