/*
 * Sends a CancelConfirmationPresenterImpl through
 * PresenterModule.provideAccountCancelConfirmationPresenter, ignores what that call returns, and
 * returns the argument itself as CancelConfirmationPresenter, failing with NullPointerException
 * when the argument is null.
 */
package com.app.di.providers;

import com.p4.p2p.account.cancelconfirmation.deleteaccount.CancelConfirmationPresenter;
import com.p4.p2p.account.cancelconfirmation.deleteaccount.CancelConfirmationPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelConfirmationFactory {
  public static CancelConfirmationPresenter cancelConfirmation(PresenterModule instance,
      CancelConfirmationPresenterImpl cancelConfirmation) {
    instance.provideAccountCancelConfirmationPresenter(cancelConfirmation);
    return (CancelConfirmationPresenter) Preconditions.checkNotNull(cancelConfirmation, "Cannot return null from a non-@Nullable @Provides method");
  }
}
