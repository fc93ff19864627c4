/*
 * Hands out a brand-new SimDetailsPresenterImpl on every get call, with nothing to inject, so no
 * state is shared between results.
 */
package com.p4.p2p.account.simdetails.factory;

import dagger.internal.Factory;

public final class SimDetailsPresenterFactory implements Factory<SimDetailsPresenterImpl> {
  @Override
  public SimDetailsPresenterImpl get() {
    return newInstance();
  }

  public static SimDetailsPresenterImpl newInstance() {
    return new SimDetailsPresenterImpl();
  }
}
