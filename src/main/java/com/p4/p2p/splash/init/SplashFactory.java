package com.p4.p2p.splash.init;

public final class SplashFactory implements dagger.internal.Factory<SplashPresenter> {
  /**
   * Returns a SplashPresenter with no fields set; SplashMembersInjector assigns them separately.
   */
  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}
