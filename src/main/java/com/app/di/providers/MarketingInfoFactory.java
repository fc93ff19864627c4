/*
 * Sends a MarketingInfoPresenterImpl through
 * PresenterModule.provideAccountAdvancedSettingsMarketingInfoPresenter, then returns it as
 * MarketingInfoPresenter; because the module is called first, a null argument reaches the module
 * before NullPointerException is thrown.
 */
package com.app.di.providers;

import com.p4.p2p.account.advancedsettings.consent.di.three.MarketingInfoPresenter;
import com.p4.p2p.account.advancedsettings.consent.di.three.MarketingInfoPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingInfoFactory {
  public static MarketingInfoPresenter marketingInfo(PresenterModule instance,
      MarketingInfoPresenterImpl marketingInfo) {
    instance.provideAccountAdvancedSettingsMarketingInfoPresenter(marketingInfo);
    return (MarketingInfoPresenter) Preconditions.checkNotNull(marketingInfo, "Cannot return null from a non-@Nullable @Provides method");
  }
}
