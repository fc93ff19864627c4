/*
 * Yields LoggedOutPresenter: get pulls the implementation from its provider and delegates to
 * provideLoggedOut, which passes it to the presenter module and returns it unchanged.
 */
package com.app.di.providers;

import com.p4.p2p.loggedout.screen.LoggedOutPresenter;
import com.p4.p2p.loggedout.screen.LoggedOutPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggedOutProviderFactory implements Factory<LoggedOutPresenter> {
  private final PresenterModule module;

  private final Provider<LoggedOutPresenterImpl> providerProvider;

  public LoggedOutProviderFactory(PresenterModule module,
      Provider<LoggedOutPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LoggedOutPresenter get() {
    return provideLoggedOut(module, providerProvider.get());
  }

  /**
   * Order matters for null input: the module method receives the null first, and only then does
   * the check throw NullPointerException with its message.
   */
  public static LoggedOutPresenter provideLoggedOut(PresenterModule instance,
      LoggedOutPresenterImpl loggedOut) {
    instance.provideLoggedOutPresenter(loggedOut);
    return Preconditions.checkNotNull(loggedOut, "Cannot return null from a non-@Nullable @Provides method");
  }
}
