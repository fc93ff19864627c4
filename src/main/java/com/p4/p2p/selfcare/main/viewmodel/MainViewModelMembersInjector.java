/*
 * Holds the static setter that MainViewModelFactory uses to store a ConfigurationManager in
 * DashboardResponseMapper's configuration field.
 */
package com.p4.p2p.selfcare.main.viewmodel;

import com.p4.p2p.config.ConfigurationManager;

public final class MainViewModelMembersInjector implements dagger.MembersInjector<DashboardResponseMapper> {
  @Override
  public void injectMembers(DashboardResponseMapper instance) {
  }

  public static void injectData(DashboardResponseMapper instance,
      ConfigurationManager configuration) {
    instance.configuration = configuration;
  }
}
