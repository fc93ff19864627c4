/*
 * Provides FailUssdPresenter by pulling the implementation from its provider and passing it
 * through provideFailUssd, which hands it to the presenter module and returns it unchanged.
 */
package com.app.di.providers;

import com.p4.p2p.failussd.injection.FailUssdPresenter;
import com.p4.p2p.failussd.injection.FailUssdPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FailUssdProviderFactory implements Factory<FailUssdPresenter> {
  private final PresenterModule module;

  private final Provider<FailUssdPresenterImpl> providerProvider;

  public FailUssdProviderFactory(PresenterModule module,
      Provider<FailUssdPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FailUssdPresenter get() {
    return provideFailUssd(module, providerProvider.get());
  }

  /**
   * Static so the same step works without a factory instance; a null argument fails with
   * NullPointerException only after the module has received it.
   */
  public static FailUssdPresenter provideFailUssd(PresenterModule instance,
      FailUssdPresenterImpl failUssd) {
    instance.provideFailUssdPresenter(failUssd);
    return Preconditions.checkNotNull(failUssd, "Cannot return null from a non-@Nullable @Provides method");
  }
}
