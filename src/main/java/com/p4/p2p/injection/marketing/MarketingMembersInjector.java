/*
 * Field setters for a MarketingTagSender's three dependencies; MarketingFactory.get calls all of
 * them right after constructing the sender.
 */
package com.p4.p2p.injection.marketing;

import com.p4.p2p.api.marketing.GoogleMarketingApiRetrofitService;
import com.p4.p2p.utils.AdvertisingIdProvider;
import com.p4.p2p.utils.prefs.FirstLaunchPrefs;

public final class MarketingMembersInjector {
  /**
   * The first-launch prefs are stored in the field marketingPersistence.
   */
  public static void injectDataUtils(MarketingTagSender marketingTagSender, FirstLaunchPrefs firstLaunchPrefs) {
    marketingTagSender.marketingPersistence = firstLaunchPrefs;
  }
  
  public static void injectMarketingService(MarketingTagSender marketingTagSender, GoogleMarketingApiRetrofitService retrofitService) {
    marketingTagSender.marketingRetrofitService = retrofitService;
  }
  
  /**
   * The AdvertisingIdProvider is stored in the field advertisingIdClientRetriever.
   */
  public static void injectUtils(MarketingTagSender marketingTagSender, AdvertisingIdProvider advertisingIdProvider) {
    marketingTagSender.advertisingIdClientRetriever = advertisingIdProvider;
  }
}
