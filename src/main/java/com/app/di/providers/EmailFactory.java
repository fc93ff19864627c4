/*
 * Hands an EmailConfirmationPresenterImpl to PresenterModule.provideAccountEmailPresenter and
 * returns the same object as EmailConfirmationPresenter; the module's result is unused and a null
 * argument throws NullPointerException.
 */
package com.app.di.providers;

import com.p4.p2p.account.email.confirm.EmailConfirmationPresenter;
import com.p4.p2p.account.email.confirm.EmailConfirmationPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailFactory {
  public static EmailConfirmationPresenter email(PresenterModule instance,
      EmailConfirmationPresenterImpl email) {
    instance.provideAccountEmailPresenter(email);
    return (EmailConfirmationPresenter) Preconditions.checkNotNull(email, "Cannot return null from a non-@Nullable @Provides method");
  }
}
