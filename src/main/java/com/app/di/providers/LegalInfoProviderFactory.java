/*
 * Provides LegalInfoPresenter by taking the implementation from its provider and handing it to
 * provideLegalInfo, which gives it to the presenter module and returns that same object.
 */
package com.app.di.providers;

import com.p4.p2p.legalinfo.screen.LegalInfoPresenter;
import com.p4.p2p.legalinfo.screen.LegalInfoPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LegalInfoProviderFactory implements Factory<LegalInfoPresenter> {
  private final PresenterModule module;

  private final Provider<LegalInfoPresenterImpl> providerProvider;

  public LegalInfoProviderFactory(PresenterModule module,
      Provider<LegalInfoPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LegalInfoPresenter get() {
    return provideLegalInfo(module, providerProvider.get());
  }

  public static LegalInfoPresenter provideLegalInfo(PresenterModule instance,
      LegalInfoPresenterImpl legalInfo) {
    // Any value the module method gives back is ignored, so the injected object is always what
    // callers receive.
    instance.provideLegalInfoPresenter(legalInfo);
    return Preconditions.checkNotNull(legalInfo, "Cannot return null from a non-@Nullable @Provides method");
  }
}
