/*
 * Supplies ProcessingPresenter from the implementation its provider yields, routing it through
 * provideMnpProcessing, which passes it to the presenter module and returns it after a null check.
 */
package com.app.di.providers;

import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingPresenter;
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MnpProcessingProviderFactory implements Factory<ProcessingPresenter> {
  private final PresenterModule module;

  private final Provider<ProcessingPresenterImpl> providerProvider;

  public MnpProcessingProviderFactory(PresenterModule module,
      Provider<ProcessingPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ProcessingPresenter get() {
    return provideMnpProcessing(module, providerProvider.get());
  }

  /**
   * Static helper shared by get; the result is always its argument, so nothing the module does can
   * replace the presenter callers get.
   */
  public static ProcessingPresenter provideMnpProcessing(PresenterModule instance,
      ProcessingPresenterImpl mnpProcessing) {
    instance.provideProcessingPresenter(mnpProcessing);
    return Preconditions.checkNotNull(mnpProcessing, "Cannot return null from a non-@Nullable @Provides method");
  }
}
