/*
 * Hands an AccountPresenterImpl to PresenterModule.provideAccountPresenter, then returns that same
 * instance cast to AccountPresenter; a null argument throws NullPointerException after the module
 * call.
 */
package com.app.di.providers;

import com.p4.p2p.account.data.AccountPresenter;
import com.p4.p2p.account.data.AccountPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFactory {
  public static AccountPresenter account(PresenterModule instance,
      AccountPresenterImpl account) {
    instance.provideAccountPresenter(account);
    return (AccountPresenter) Preconditions.checkNotNull(account, "Cannot return null from a non-@Nullable @Provides method");
  }
}
