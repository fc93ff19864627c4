/*
 * Exposes a LicencesPresenter under the SoftwareLicencesView type: get takes the presenter from
 * its provider and delegates to provideSoftwareLicences, which passes it to the presenter module
 * and returns it.
 */
package com.app.di.providers;

import com.p4.p2p.softwarelicences.SoftwareLicencesView;
import com.p4.p2p.softwarelicences.injection.LicencesPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SoftwareLicencesProviderFactory implements Factory<SoftwareLicencesView> {
  private final PresenterModule module;

  private final Provider<LicencesPresenter> providerProvider;

  public SoftwareLicencesProviderFactory(PresenterModule module,
      Provider<LicencesPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SoftwareLicencesView get() {
    return provideSoftwareLicences(module, providerProvider.get());
  }

  /**
   * Declared to return the view type while taking a LicencesPresenter, so this compiles only while
   * LicencesPresenter is assignable to SoftwareLicencesView.
   */
  public static SoftwareLicencesView provideSoftwareLicences(PresenterModule instance,
      LicencesPresenter softwareLicences) {
    instance.provideSoftwareLicencesPresenter(softwareLicences);
    return Preconditions.checkNotNull(softwareLicences, "Cannot return null from a non-@Nullable @Provides method");
  }
}
