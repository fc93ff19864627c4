/*
 * create returns one shared factory, and its get builds a new SelfCareSource on every call.
 */
package com.p4.p2p.utils;

public final class SelfCareSourceFactory implements dagger.internal.Factory<SelfCareSource> {
  private static final SelfCareSourceFactory INSTANCE = new SelfCareSourceFactory();

  @Override
  public SelfCareSource get() {
    return new SelfCareSource();
  }

  public static SelfCareSourceFactory create() {
    return INSTANCE;
  }
}
