package com.app.di.providers;

import com.facebook.j_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No provider input. The value comes straight from provideCallbackManager, so its return value is
 * what callers get.
 */
public final class FacebookProviderFactory implements Factory<j_2> {
  private final ActivityModule module;

  public FacebookProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public j_2 get() {
    j_2 service = module.provideCallbackManager();
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FacebookProviderFactory create(ActivityModule module) {
    return new FacebookProviderFactory(module);
  }

  /**
   * Same as get(), but needs no factory instance.
   */
  public static j_2 provideFacebook(ActivityModule instance) {
    j_2 facebook = instance.provideCallbackManager();
    return Preconditions.checkNotNull(facebook, "Cannot return null from a non-@Nullable @Provides method");
  }
}
