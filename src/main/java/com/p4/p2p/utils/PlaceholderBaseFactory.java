/*
 * create hands back one shared factory object, and get constructs a new PlaceholderBase on each
 * call with nothing injected.
 */
package com.p4.p2p.utils;

public final class PlaceholderBaseFactory implements dagger.internal.Factory<PlaceholderBase> {
  private static final PlaceholderBaseFactory INSTANCE = new PlaceholderBaseFactory();

  @Override
  public PlaceholderBase get() {
    return new PlaceholderBase();
  }

  public static PlaceholderBaseFactory create() {
    return INSTANCE;
  }
}
