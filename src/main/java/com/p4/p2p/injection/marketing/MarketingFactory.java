/*
 * Builds a MarketingTagSender for Dagger. Each get creates a new sender, takes one object from
 * each of three providers, and writes them into its fields through MarketingMembersInjector.
 * Whether those three objects are shared between senders depends on how their providers are
 * scoped.
 */
package com.p4.p2p.injection.marketing;

import com.p4.p2p.api.marketing.GoogleMarketingApiRetrofitService;
import com.p4.p2p.utils.AdvertisingIdProvider;
import com.p4.p2p.utils.prefs.FirstLaunchPrefs;

public final class MarketingFactory implements dagger.internal.Factory<MarketingTagSender> {
  private final javax.inject.Provider<GoogleMarketingApiRetrofitService> serviceProvider;
  
  private final javax.inject.Provider<AdvertisingIdProvider> utilsProvider;
  
  private final javax.inject.Provider<FirstLaunchPrefs> dataProvider;
  
  public MarketingFactory(javax.inject.Provider<GoogleMarketingApiRetrofitService> serviceProvider, javax.inject.Provider<AdvertisingIdProvider> utilsProvider, javax.inject.Provider<FirstLaunchPrefs> dataProvider) {
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
    this.dataProvider = dataProvider;
  }
  
  /**
   * Only wraps the constructor, so callers depend on one argument order: service, advertising id,
   * then first-launch prefs.
   */
  public static MarketingFactory create(javax.inject.Provider<GoogleMarketingApiRetrofitService> serviceProvider, javax.inject.Provider<AdvertisingIdProvider> utilsProvider, javax.inject.Provider<FirstLaunchPrefs> dataProvider) {
    return new MarketingFactory(serviceProvider, utilsProvider, dataProvider);
  }
  
  @Override
  public MarketingTagSender get() {
    // The sender is built with no arguments and filled in afterwards, so its three fields stay
    // unset until the inject calls below finish.
    MarketingTagSender marketingTagSender = new MarketingTagSender();
    MarketingMembersInjector.injectMarketingService(marketingTagSender, this.serviceProvider.get());
    MarketingMembersInjector.injectUtils(marketingTagSender, this.utilsProvider.get());
    MarketingMembersInjector.injectDataUtils(marketingTagSender, this.dataProvider.get());
    return marketingTagSender;
  }
}
