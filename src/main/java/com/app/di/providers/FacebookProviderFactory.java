/*
 * Supplies a CallbackManager created by the activity module itself, with no other dependency; get
 * and the static provideFacebook both call the module and reject a null result.
 */
package com.app.di.providers;

import com.facebook.CallbackManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookProviderFactory implements Factory<CallbackManager> {
  private final ActivityModule module;

  public FacebookProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    // Each get call asks the module again, so any reuse of one manager is decided by the module.
    CallbackManager service = module.provideCallbackManager();
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FacebookProviderFactory create(ActivityModule module) {
    return new FacebookProviderFactory(module);
  }

  public static CallbackManager provideFacebook(ActivityModule instance) {
    CallbackManager facebook = instance.provideCallbackManager();
    return Preconditions.checkNotNull(facebook, "Cannot return null from a non-@Nullable @Provides method");
  }
}
