/*
 * Passes an AccountCancelPresenterImpl to PresenterModule.provideAccountCancelPresenter and
 * returns that same instance as AccountCancelPresenter, throwing NullPointerException with the
 * @Provides message if it is null.
 */
package com.app.di.providers;

import com.p4.p2p.account.cancel.di.AccountCancelPresenter;
import com.p4.p2p.account.cancel.di.AccountCancelPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelFactory {
  public static AccountCancelPresenter cancel(PresenterModule instance,
      AccountCancelPresenterImpl cancel) {
    instance.provideAccountCancelPresenter(cancel);
    return (AccountCancelPresenter) Preconditions.checkNotNull(cancel, "Cannot return null from a non-@Nullable @Provides method");
  }
}
