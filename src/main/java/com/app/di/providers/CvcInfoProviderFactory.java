/*
 * Provides CvcInfoPresenter by fetching the implementation from its provider and handing it to
 * provideCvcInfo, which passes it to the presenter module and returns it unchanged.
 */
package com.app.di.providers;

import com.p4.p2p.cvcinfo.factory.CvcInfoPresenter;
import com.p4.p2p.cvcinfo.factory.CvcInfoPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CvcInfoProviderFactory implements Factory<CvcInfoPresenter> {
  private final PresenterModule module;

  private final Provider<CvcInfoPresenterImpl> providerProvider;

  public CvcInfoProviderFactory(PresenterModule module,
      Provider<CvcInfoPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CvcInfoPresenter get() {
    // The provider is queried on every get call and this factory stores no instance of its own, so
    // any sharing depends on the provider.
    return provideCvcInfo(module, providerProvider.get());
  }

  public static CvcInfoPresenter provideCvcInfo(PresenterModule instance,
      CvcInfoPresenterImpl cvcInfo) {
    instance.provideCvcInfoPresenter(cvcInfo);
    return Preconditions.checkNotNull(cvcInfo, "Cannot return null from a non-@Nullable @Provides method");
  }
}
