/*
 * Creates a new MarketingInfoPresenterImpl with its no-argument constructor and leaves its
 * dependency fields for ConsentPresenterInjector to set.
 */
package com.p4.p2p.account.advancedsettings.marketinginfo.di;

import com.p4.p2p.account.advancedsettings.consent.di.three.MarketingInfoPresenterImpl;

public final class ConsentPresenterFactory {
  public static MarketingInfoPresenterImpl newInstance() {
    return new MarketingInfoPresenterImpl();
  }
}
