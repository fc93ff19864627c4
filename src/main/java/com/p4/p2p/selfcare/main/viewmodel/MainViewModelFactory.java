/*
 * Builds a new DashboardResponseMapper on each get call and gives it the ConfigurationManager from
 * the one stored provider, through MainViewModelMembersInjector.
 */
package com.p4.p2p.selfcare.main.viewmodel;

import com.p4.p2p.config.ConfigurationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<DashboardResponseMapper> {
  private final Provider<ConfigurationManager> configurationProvider;

  public MainViewModelFactory(Provider<ConfigurationManager> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  public static MainViewModelFactory create(Provider<ConfigurationManager> configurationProvider) {
    return new MainViewModelFactory(configurationProvider);
  }

  @Override
  public DashboardResponseMapper get() {
    DashboardResponseMapper instance = new DashboardResponseMapper();
    // The provider is asked on every get, so each mapper holds whatever configuration object it
    // returns at that moment.
    MainViewModelMembersInjector.injectData(instance, configurationProvider.get());
    return instance;
  }
}
