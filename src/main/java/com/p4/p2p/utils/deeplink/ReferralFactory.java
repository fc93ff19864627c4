/*
 * A Dagger factory for DeepLinkHandler. Each get() makes a bare handler through newInstance(),
 * then sets its persistence and uriParser fields from the two providers through
 * ReferralMembersInjector.
 */
package com.p4.p2p.utils.deeplink;

public final class ReferralFactory implements dagger.internal.Factory<DeepLinkHandler> {
  private final javax.inject.Provider<DeepLinkPersistence> referralProvider;

  /**
   * Supplies the value written to the handler's uriParser field.
   */
  private final javax.inject.Provider<UriParser> dataProvider;

  public ReferralFactory(javax.inject.Provider<DeepLinkPersistence> referralProvider,
      javax.inject.Provider<UriParser> dataProvider) {
    this.referralProvider = referralProvider;
    this.dataProvider = dataProvider;
  }

  public static ReferralFactory create(javax.inject.Provider<DeepLinkPersistence> referralProvider,
      javax.inject.Provider<UriParser> dataProvider) {
    return new ReferralFactory(referralProvider, dataProvider);
  }

  /**
   * This is static, so a DeepLinkHandler can be made with no fields set, and get() starts from it.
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
