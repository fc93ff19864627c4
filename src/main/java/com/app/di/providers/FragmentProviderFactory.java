package com.app.di.providers;

import androidx.fragment.app.k_2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes its value from provideFragmentActivity rather than a provider, so a null from the module
 * is what triggers the check.
 */
public final class FragmentProviderFactory implements Factory<k_2> {
  private final ActivityModule module;

  public FragmentProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public k_2 get() {
    k_2 service = module.provideFragmentActivity();
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentProviderFactory create(ActivityModule module) {
    return new FragmentProviderFactory(module);
  }

  /**
   * Static twin of get(), so keep both alike.
   */
  public static k_2 provideFragment(ActivityModule instance) {
    k_2 fragment = instance.provideFragmentActivity();
    return Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }
}
