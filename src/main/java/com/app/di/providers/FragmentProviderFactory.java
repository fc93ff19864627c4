/*
 * Supplies the FragmentActivity held by the activity module, asking the module on each get call
 * and rejecting a null result.
 */
package com.app.di.providers;

import androidx.fragment.app.FragmentActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentProviderFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  public FragmentProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    FragmentActivity service = module.provideFragmentActivity();
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentProviderFactory create(ActivityModule module) {
    return new FragmentProviderFactory(module);
  }

  /**
   * Same module call and null check as get, without needing a factory instance; create and this
   * method are the two static ways in.
   */
  public static FragmentActivity provideFragment(ActivityModule instance) {
    FragmentActivity fragment = instance.provideFragmentActivity();
    return Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }
}
