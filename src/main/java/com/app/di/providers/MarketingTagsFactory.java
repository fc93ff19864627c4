/*
 * Dagger Factory for MarketingTags: each get() takes a MarketingTagSender from the stored
 * provider, passes it to RepositoryModule.provideMarketingRepository, and returns that sender cast
 * to MarketingTags. The module and provider are only stored at construction, so nothing is
 * resolved until get() is called.
 */
package com.app.di.providers;

import com.p4.p2p.injection.marketing.MarketingTags;
import com.p4.p2p.injection.marketing.MarketingTagSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarketingTagsFactory implements Factory<MarketingTags> {
  private final RepositoryModule module;

  private final Provider<MarketingTagSender> provider;

  public MarketingTagsFactory(RepositoryModule module, Provider<MarketingTagSender> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static MarketingTagsFactory create(RepositoryModule module,
      Provider<MarketingTagSender> provider) {
    return new MarketingTagsFactory(module, provider);
  }

  @Override
  public MarketingTags get() {
    MarketingTagSender sender = provider.get();
    module.provideMarketingRepository(sender);
    return (MarketingTags) Preconditions.checkNotNull(sender, "Cannot return null from a non-@Nullable @Provides method");
  }
}
