/*
 * Creates a new ClosingAcquisitionPresenterImpl on each get() or create() call, without any
 * providers. The presenter's injected fields are set separately, through
 * ClosingAcquisitionMembersInjector.
 */
package com.p4.p2p.closingacquisition.factory;

import dagger.internal.Factory;

public final class ClosingAcquisitionPresenterFactory implements Factory<ClosingAcquisitionPresenterImpl> {
  @Override
  public ClosingAcquisitionPresenterImpl get() {
    return new ClosingAcquisitionPresenterImpl();
  }

  public static ClosingAcquisitionPresenterImpl create() {
    return new ClosingAcquisitionPresenterImpl();
  }
}
