/*
 * Dagger Factory that supplies ResetPasswordRepository from a Provider of
 * PasswordResetRepositoryImpl, a class in the password-establish-confirmation package. get() pulls
 * one instance, passes it to RepositoryModule.provideResetPasswordProvideEmailRepository, and
 * returns it cast to ResetPasswordRepository.
 */
package com.app.di.providers;

import com.p4.p2p.account.passwordestablishconfirmation.presenter.PasswordResetRepositoryImpl;
import com.p4.p2p.onboarding.resetpasswordprovideemail.inject.ResetPasswordRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResetPasswordProvideEmailFactory implements Factory<ResetPasswordRepository> {
  private final RepositoryModule module;

  private final Provider<PasswordResetRepositoryImpl> provider;

  public ResetPasswordProvideEmailFactory(RepositoryModule module,
      Provider<PasswordResetRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ResetPasswordProvideEmailFactory create(RepositoryModule module,
      Provider<PasswordResetRepositoryImpl> provider) {
    return new ResetPasswordProvideEmailFactory(module, provider);
  }

  @Override
  public ResetPasswordRepository get() {
    PasswordResetRepositoryImpl resetPasswordProvideEmail = provider.get();
    // Runs before the null check and its return value is unused; the object returned is the one
    // the provider gave, or NullPointerException is thrown if that was null.
    module.provideResetPasswordProvideEmailRepository(resetPasswordProvideEmail);
    return (ResetPasswordRepository) Preconditions.checkNotNull(resetPasswordProvideEmail, "Cannot return null from a non-@Nullable @Provides method");
  }
}
