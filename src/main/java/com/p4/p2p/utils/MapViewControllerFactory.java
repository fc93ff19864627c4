package com.p4.p2p.utils;

public final class MapViewControllerFactory implements dagger.internal.Factory<MapViewController> {
  /**
   * One shared stateless factory; each get() builds a new MapViewController.
   */
  private static final MapViewControllerFactory INSTANCE = new MapViewControllerFactory();

  @Override
  public MapViewController get() {
    return new MapViewController();
  }

  public static MapViewControllerFactory create() {
    return INSTANCE;
  }
}
