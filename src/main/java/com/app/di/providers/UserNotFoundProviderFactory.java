/*
 * Yields UserNotFoundPresenter from the implementation its provider returns, via
 * provideUserNotFound, which hands it to the presenter module and returns it unchanged.
 */
package com.app.di.providers;

import com.p4.p2p.usernotfound.mvp.UserNotFoundPresenter;
import com.p4.p2p.usernotfound.mvp.UserNotFoundPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserNotFoundProviderFactory implements Factory<UserNotFoundPresenter> {
  private final PresenterModule module;

  private final Provider<UserNotFoundPresenterImpl> providerProvider;

  public UserNotFoundProviderFactory(PresenterModule module,
      Provider<UserNotFoundPresenterImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public UserNotFoundPresenter get() {
    // The provider is consulted each time get runs and the factory keeps no presenter of its own,
    // so instance sharing is the provider's concern.
    return provideUserNotFound(module, providerProvider.get());
  }

  public static UserNotFoundPresenter provideUserNotFound(PresenterModule instance,
      UserNotFoundPresenterImpl userNotFound) {
    instance.provideUserNotFoundPresenter(userNotFound);
    return Preconditions.checkNotNull(userNotFound, "Cannot return null from a non-@Nullable @Provides method");
  }
}
