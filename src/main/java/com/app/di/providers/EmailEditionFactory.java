/*
 * Passes an EmailEditionPresenter to PresenterModule.provideAccountEmailEditionPresenter and
 * returns that object cast to EmailEditionActions, the type callers receive; a null argument fails
 * with NullPointerException.
 */
package com.app.di.providers;

import com.p4.p2p.account.emailedition.presenter.EmailEditionActions;
import com.p4.p2p.account.emailedition.presenter.EmailEditionPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailEditionFactory {
  public static EmailEditionActions emailEdition(PresenterModule instance,
      EmailEditionPresenter emailEdition) {
    instance.provideAccountEmailEditionPresenter(emailEdition);
    return (EmailEditionActions) Preconditions.checkNotNull(emailEdition, "Cannot return null from a non-@Nullable @Provides method");
  }
}
