/*
 * Two static setters assign DeepLinkHandler's persistence and uriParser fields directly, so those
 * fields must be visible in this package.
 */
package com.p4.p2p.utils.deeplink;

public final class ReferralMembersInjector {
  public static void injectPersistence(DeepLinkHandler instance, DeepLinkPersistence referralPersistence) {
    instance.persistence = referralPersistence;
  }

  public static void injectUriParser(DeepLinkHandler instance, UriParser uriParser) {
    instance.uriParser = uriParser;
  }
}
