/*
 * Provides SimDetailsPresenter by fetching the implementation from its provider and handing it to
 * provideSimDetails, which passes it to the presenter module and returns it unchanged.
 */
package com.app.di.providers;

import com.p4.p2p.account.simdetails.factory.SimDetailsPresenter;
import com.p4.p2p.account.simdetails.factory.SimDetailsPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SimDetailsProviderFactory implements Factory<SimDetailsPresenter> {
  private final PresenterModule module;

  private final Provider<SimDetailsPresenterImpl> providerProvider;

  public SimDetailsProviderFactory(PresenterModule module,
      Provider<SimDetailsPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SimDetailsPresenter get() {
    return provideSimDetails(module, providerProvider.get());
  }

  public static SimDetailsPresenter provideSimDetails(PresenterModule instance,
      SimDetailsPresenterImpl simDetails) {
    // The module method carries an Account prefix this helper lacks; the returned object is always
    // the argument once it passes the null check.
    instance.provideAccountSimDetailsPresenter(simDetails);
    return Preconditions.checkNotNull(simDetails, "Cannot return null from a non-@Nullable @Provides method");
  }
}
