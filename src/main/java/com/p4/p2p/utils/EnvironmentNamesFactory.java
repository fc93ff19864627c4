/*
 * A Dagger factory creates an EnvironmentNames on each get(). It sets the resourceProvider field
 * from the held provider through EnvironmentNamesMembersInjector.
 */
package com.p4.p2p.utils;

public final class EnvironmentNamesFactory implements dagger.internal.Factory<EnvironmentNames> {
  private final javax.inject.Provider<ResourceProvider> provider;

  public EnvironmentNamesFactory(javax.inject.Provider<ResourceProvider> provider) {
    this.provider = provider;
  }

  public static EnvironmentNamesFactory create(javax.inject.Provider<ResourceProvider> provider) {
    return new EnvironmentNamesFactory(provider);
  }

  @Override
  public EnvironmentNames get() {
    // The no-argument constructor leaves resourceProvider unset until the next line assigns it.
    EnvironmentNames instance = new EnvironmentNames();
    EnvironmentNamesMembersInjector.injectResourceProvider(instance, provider.get());
    return instance;
  }
}
