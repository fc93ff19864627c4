/*
 * A singleton Dagger factory with no providers, where every get() call constructs and returns a
 * separate StatelessUtility.
 */
package com.p4.p2p.utils;

public final class StatelessUtilityFactory implements dagger.internal.Factory<StatelessUtility> {
  private static final StatelessUtilityFactory INSTANCE = new StatelessUtilityFactory();

  public static StatelessUtilityFactory instance() {
    return INSTANCE;
  }

  @Override
  public StatelessUtility get() {
    return new StatelessUtility();
  }
}
