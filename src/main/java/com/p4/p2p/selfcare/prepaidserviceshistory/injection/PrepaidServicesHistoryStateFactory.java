/*
 * Supplies PrepaidActivityLookup objects through one shared factory from getInstance(), whose
 * get() builds a new lookup on every call.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.injection;

public final class PrepaidServicesHistoryStateFactory implements dagger.internal.Factory<PrepaidActivityLookup> {

  private static final PrepaidServicesHistoryStateFactory INSTANCE =
      new PrepaidServicesHistoryStateFactory();

  public static PrepaidServicesHistoryStateFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public PrepaidActivityLookup get() {
    return new PrepaidActivityLookup();
  }
}
