/*
 * Provides UpdateConfirmationPresenter by taking the implementation from its provider and
 * delegating to provideUpdateConfirmation, which passes it to the presenter module and returns it
 * after a null check.
 */
package com.app.di.providers;

import com.p4.p2p.updateconfirmation.mvp.UpdateConfirmationPresenter;
import com.p4.p2p.updateconfirmation.mvp.UpdateConfirmationPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateConfirmationProviderFactory implements Factory<UpdateConfirmationPresenter> {
  private final PresenterModule module;

  private final Provider<UpdateConfirmationPresenterImpl> providerProvider;

  public UpdateConfirmationProviderFactory(PresenterModule module,
      Provider<UpdateConfirmationPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UpdateConfirmationPresenter get() {
    return provideUpdateConfirmation(module, providerProvider.get());
  }

  /**
   * Static so the module step and null check can run on an instance obtained without this factory;
   * a null argument reaches the module before NullPointerException is thrown.
   */
  public static UpdateConfirmationPresenter provideUpdateConfirmation(PresenterModule instance,
      UpdateConfirmationPresenterImpl updateConfirmation) {
    instance.provideUpdateConfirmationPresenter(updateConfirmation);
    return Preconditions.checkNotNull(updateConfirmation, "Cannot return null from a non-@Nullable @Provides method");
  }
}
