/*
 * create returns the same factory every time, and get builds a fresh LoadingStateMapper with no
 * dependencies, so two separate calls never share a mapper.
 */
package com.p4.p2p.utils;

public final class LoadingStateMapperFactory implements dagger.internal.Factory<LoadingStateMapper> {
  private static final LoadingStateMapperFactory INSTANCE = new LoadingStateMapperFactory();

  @Override
  public LoadingStateMapper get() {
    return new LoadingStateMapper();
  }

  public static LoadingStateMapperFactory create() {
    return INSTANCE;
  }
}
