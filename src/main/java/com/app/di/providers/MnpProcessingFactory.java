/*
 * Dagger Factory for MnpProcessingComponent built over a RepositoryModule and a Provider of
 * MnpProcessingPresenter. get() obtains a presenter, hands it to provideProcessingRepository, then
 * returns that same presenter cast to MnpProcessingComponent.
 */
package com.app.di.providers;

import com.p4.p2p.onboarding.mnp.processing.presenter.MnpProcessingComponent;
import com.p4.p2p.onboarding.mnp.processing.presenter.MnpProcessingPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MnpProcessingFactory implements Factory<MnpProcessingComponent> {
  private final RepositoryModule module;

  private final Provider<MnpProcessingPresenter> provider;

  public MnpProcessingFactory(RepositoryModule module, Provider<MnpProcessingPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static MnpProcessingFactory create(RepositoryModule module,
      Provider<MnpProcessingPresenter> provider) {
    return new MnpProcessingFactory(module, provider);
  }

  @Override
  public MnpProcessingComponent get() {
    MnpProcessingPresenter mnpProcessing = provider.get();
    // The module call runs before the null check, so a null from the provider reaches
    // provideProcessingRepository first and only then raises NullPointerException.
    module.provideProcessingRepository(mnpProcessing);
    return (MnpProcessingComponent) Preconditions.checkNotNull(mnpProcessing, "Cannot return null from a non-@Nullable @Provides method");
  }
}
