package com.p4.p2p.utils.deeplink;

/**
 * Despite the name, this produces DeepLinkHandler objects, a new one per get(), with persistence
 * and uriParser set.
 */
public final class ReferralFactory implements e.a.b_2<DeepLinkHandler> {
  private final f.a.a_2<DeepLinkPersistence> referralProvider;

  private final f.a.a_2<UriParser> dataProvider;

  public ReferralFactory(f.a.a_2<DeepLinkPersistence> referralProvider,
      f.a.a_2<UriParser> dataProvider) {
    this.referralProvider = referralProvider;
    this.dataProvider = dataProvider;
  }

  public static ReferralFactory create(f.a.a_2<DeepLinkPersistence> referralProvider,
      f.a.a_2<UriParser> dataProvider) {
    return new ReferralFactory(referralProvider, dataProvider);
  }

  /**
   * Returns a bare handler with neither field set; get() is the path that fills both.
   */
  public static DeepLinkHandler newInstance() {
    return new DeepLinkHandler();
  }

  @Override
  public DeepLinkHandler get() {
    DeepLinkHandler instance = newInstance();
    ReferralMembersInjector.injectPersistence(instance, referralProvider.get());
    ReferralMembersInjector.injectUriParser(instance, dataProvider.get());
    return instance;
  }
}
