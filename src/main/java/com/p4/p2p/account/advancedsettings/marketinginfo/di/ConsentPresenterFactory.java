package com.p4.p2p.account.advancedsettings.marketinginfo.di;

/**
 * Returns a bare presenter; state and accountRepository stay null until injected.
 */
public final class ConsentPresenterFactory implements dagger.internal.Factory<MarketingInfoPresenterImpl> {
  public static MarketingInfoPresenterImpl newInstance() {
    return new MarketingInfoPresenterImpl();
  }
}
