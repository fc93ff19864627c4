/*
 * Creates a new SplashPresenter through its no-argument constructor and sets none of its fields.
 */
package com.p4.p2p.splash.init;

public final class SplashFactory {
  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}
