/*
 * Dagger Factory for the Facebook LoginManager, whose value comes only from
 * ActivityModule.provideLoginManager. get() delegates to the static facebookLogin with the stored
 * module, so the same lookup can be called without a factory instance; a null from the module
 * throws NullPointerException.
 */
package com.app.di.providers;

import com.facebook.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookLoginFactory implements Factory<LoginManager> {
  private final ActivityModule module;

  public FacebookLoginFactory(ActivityModule module) {
    this.module = module;
  }

  public static FacebookLoginFactory create(ActivityModule module) {
    return new FacebookLoginFactory(module);
  }

  public static LoginManager facebookLogin(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginManager get() {
    return facebookLogin(module);
  }
}
