package com.p4.p2p.utils;

/**
 * Creates a new EnvironmentNames per get(), setting its resourceProvider from the ResourceProvider
 * source fetched on that call.
 */
public final class EnvironmentNamesFactory implements e.a.b_2<EnvironmentNames> {
  private final f.a.a_2<ResourceProvider> provider;

  public EnvironmentNamesFactory(f.a.a_2<ResourceProvider> provider) {
    this.provider = provider;
  }

  public static EnvironmentNamesFactory create(f.a.a_2<ResourceProvider> provider) {
    return new EnvironmentNamesFactory(provider);
  }

  @Override
  public EnvironmentNames get() {
    EnvironmentNames instance = new EnvironmentNames();
    EnvironmentNamesMembersInjector.injectResourceProvider(instance, provider.get());
    return instance;
  }
}
