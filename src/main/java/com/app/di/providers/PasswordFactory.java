/*
 * Gives an AccountPasswordPresenterImpl to PresenterModule.provideAccountPasswordPresenter and
 * returns the same instance as AccountPasswordPresenter, throwing NullPointerException after the
 * module call if the instance is null.
 */
package com.app.di.providers;

import com.p4.p2p.account.password.screen.AccountPasswordPresenter;
import com.p4.p2p.account.password.screen.AccountPasswordPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordFactory {
  public static AccountPasswordPresenter password(PresenterModule instance,
      AccountPasswordPresenterImpl password) {
    instance.provideAccountPasswordPresenter(password);
    return (AccountPasswordPresenter) Preconditions.checkNotNull(password, "Cannot return null from a non-@Nullable @Provides method");
  }
}
