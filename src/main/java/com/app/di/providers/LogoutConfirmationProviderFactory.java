/*
 * Provides LogoutPresenter by fetching LogoutPresenterImpl from its provider and running it
 * through provideLogoutConfirmation, which passes it to the presenter module and returns it.
 */
package com.app.di.providers;

import com.p4.p2p.logoutconfirmation.injection.LogoutPresenter;
import com.p4.p2p.logoutconfirmation.injection.LogoutPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LogoutConfirmationProviderFactory implements Factory<LogoutPresenter> {
  private final PresenterModule module;

  private final Provider<LogoutPresenterImpl> providerProvider;

  public LogoutConfirmationProviderFactory(PresenterModule module,
      Provider<LogoutPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LogoutPresenter get() {
    return provideLogoutConfirmation(module, providerProvider.get());
  }

  public static LogoutPresenter provideLogoutConfirmation(PresenterModule instance,
      LogoutPresenterImpl logoutConfirmation) {
    // The module method called here is named provideLogoutConfirmationPresenter, unlike this
    // helper; a rename in the module has to be mirrored on this line.
    instance.provideLogoutConfirmationPresenter(logoutConfirmation);
    return Preconditions.checkNotNull(logoutConfirmation, "Cannot return null from a non-@Nullable @Provides method");
  }
}
