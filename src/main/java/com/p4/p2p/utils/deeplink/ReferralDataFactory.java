/*
 * Despite its name, this supplies UriParser. It is a shared stateless factory whose get() returns
 * a new UriParser each time.
 */
package com.p4.p2p.utils.deeplink;

public final class ReferralDataFactory implements dagger.internal.Factory<UriParser> {
  private static final ReferralDataFactory INSTANCE = new ReferralDataFactory();

  public static ReferralDataFactory instance() {
    return INSTANCE;
  }

  @Override
  public UriParser get() {
    return new UriParser();
  }
}
