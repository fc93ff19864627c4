/*
 * Passes a PasswordEstablishConfirmationPresenterImpl to
 * PresenterModule.provideAccountPasswordEstablishConfirmationPresenter and returns that same
 * object cast to PasswordEstablishConfirmationPresenter. The module's return value is not used;
 * Preconditions.checkNotNull throws NullPointerException with the @Provides message when the
 * argument is null.
 */
package com.app.di.providers;

import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordEstablishConfirmationPresenter;
import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordEstablishConfirmationPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordEstablishConfirmationFactory {
  public static PasswordEstablishConfirmationPresenter passwordEstablishConfirmation(
      PresenterModule instance, PasswordEstablishConfirmationPresenterImpl passwordEstablishConfirmation) {
    instance.provideAccountPasswordEstablishConfirmationPresenter(passwordEstablishConfirmation);
    return (PasswordEstablishConfirmationPresenter) Preconditions.checkNotNull(passwordEstablishConfirmation, "Cannot return null from a non-@Nullable @Provides method");
  }
}
