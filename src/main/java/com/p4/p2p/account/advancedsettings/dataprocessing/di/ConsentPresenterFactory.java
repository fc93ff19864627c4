/*
 * Creates a new DataProcessingPresenterImpl with its no-argument constructor;
 * ConsentPresenterInjector in the same package can then set its fields.
 */
package com.p4.p2p.account.advancedsettings.dataprocessing.di;

import com.p4.p2p.account.advancedsettings.consent.di.one.DataProcessingPresenterImpl;

public final class ConsentPresenterFactory {
  public static DataProcessingPresenterImpl newInstance() {
    return new DataProcessingPresenterImpl();
  }
}
