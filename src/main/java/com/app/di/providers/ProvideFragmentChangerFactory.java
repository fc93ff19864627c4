/*
 * ActivityModule-backed Factory whose get() resolves a ScreenNavigator2 and routes it through the
 * static provideFragmentChanger. That method passes it to ActivityModule.provideFragmentChanger
 * and returns the navigator itself as FragmentChanger.
 */
package com.app.di.providers;

import com.p4.p2p.navigation.FragmentChanger;
import com.p4.p2p.navigation.ScreenNavigator2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds FragmentChanger to the ScreenNavigator2 from the provider. Nothing is cached here, so each
 * get() asks the provider again.
 */
public final class ProvideFragmentChangerFactory implements Factory<FragmentChanger> {
  private final ActivityModule module;

  private final Provider<ScreenNavigator2> provider;

  public ProvideFragmentChangerFactory(ActivityModule module, Provider<ScreenNavigator2> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideFragmentChangerFactory create(ActivityModule module,
      Provider<ScreenNavigator2> provider) {
    return new ProvideFragmentChangerFactory(module, provider);
  }

  /**
   * Callable directly with an already resolved navigator; the module's return value is ignored,
   * and a null navigator reaches the module before NullPointerException is thrown.
   */
  public static FragmentChanger provideFragmentChanger(ActivityModule instance, ScreenNavigator2 navigator) {
    instance.provideFragmentChanger(navigator);
    return (FragmentChanger) Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FragmentChanger get() {
    // The provider is consulted first, so its result is what both the module call and the returned
    // FragmentChanger see.
    return provideFragmentChanger(module, provider.get());
  }
}
