/*
 * Puts the settings state and the prepaid services repository into fields of a
 * RoamingSettingsPresenterImpl. SecondaryDetailsFragmentFactory calls both static methods after
 * the base and error handler injections.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.secondary.injection;

import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository;

import dagger.MembersInjector;

public final class SecondaryDetailsFragmentMembersInjector implements MembersInjector<RoamingSettingsPresenterImpl> {
  @Override
  public void injectMembers(RoamingSettingsPresenterImpl instance) {  }

  public static void injectPresenter(RoamingSettingsPresenterImpl instance, PrepaidServicesSettingsState state) {
    // Stores the argument as given; a null state is not rejected.
    instance.prepaidServicesSettingsState = state;
  }

  public static void injectNavigator(RoamingSettingsPresenterImpl instance, PrepaidServicesRepository repository) {
    // Stores a reference to the repository without copying it.
    instance.prepaidServicesRepository = repository;
  }
}
