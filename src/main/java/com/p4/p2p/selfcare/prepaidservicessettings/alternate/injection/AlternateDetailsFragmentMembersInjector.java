/*
 * Writes the settings state and the prepaid services repository straight into two fields of a
 * PremiumSettingsPresenterImpl. AlternateDetailsFragmentFactory calls the two static methods once
 * the base injections are done.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.alternate.injection;

import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository;

import dagger.MembersInjector;

public final class AlternateDetailsFragmentMembersInjector implements MembersInjector<PremiumSettingsPresenterImpl> {
  @Override
  public void injectMembers(PremiumSettingsPresenterImpl instance) {  }

  public static void injectPresenter(PremiumSettingsPresenterImpl instance, PrepaidServicesSettingsState state) {
    // Plain field assignment with no check, so a null state is stored as given.
    instance.prepaidServicesSettingsState = state;
  }

  public static void injectNavigator(PremiumSettingsPresenterImpl instance, PrepaidServicesRepository repository) {
    // Stores the repository object in prepaidServicesRepository; it is not copied.
    instance.prepaidServicesRepository = repository;
  }
}
