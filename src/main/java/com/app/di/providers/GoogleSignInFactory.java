/*
 * Dagger Factory for GoogleSignInClient that asks ActivityModule.provideGoogleSignInClient on each
 * get() through the static googleSignIn. There is no provider field because the value comes wholly
 * from the module, and a null result throws NullPointerException with the @Provides message.
 */
package com.app.di.providers;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleSignInFactory implements Factory<GoogleSignInClient> {
  private final ActivityModule module;

  public GoogleSignInFactory(ActivityModule module) {
    this.module = module;
  }

  public static GoogleSignInFactory create(ActivityModule module) {
    return new GoogleSignInFactory(module);
  }

  public static GoogleSignInClient googleSignIn(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideGoogleSignInClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GoogleSignInClient get() {
    return googleSignIn(module);
  }
}
