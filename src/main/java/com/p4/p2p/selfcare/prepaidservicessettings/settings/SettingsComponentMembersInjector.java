/*
 * Writes the settings state and the prepaid services repository directly into fields of a
 * PrepaidServicesSettingsPresenter. SettingsComponentFactory calls both static methods after the
 * base injections.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.settings;

import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository;

import dagger.MembersInjector;

public final class SettingsComponentMembersInjector implements MembersInjector<PrepaidServicesSettingsPresenter> {
  @Override
  public void injectMembers(PrepaidServicesSettingsPresenter instance) {  }

  public static void injectPresenter(PrepaidServicesSettingsPresenter instance, PrepaidServicesSettingsState state) {
    // Plain assignment with no check; a null argument is stored as is.
    instance.prepaidServicesSettingsState = state;
  }

  public static void injectNavigator(PrepaidServicesSettingsPresenter instance, PrepaidServicesRepository repository) {
    // Keeps the repository reference passed by the factory.
    instance.prepaidServicesRepository = repository;
  }
}
