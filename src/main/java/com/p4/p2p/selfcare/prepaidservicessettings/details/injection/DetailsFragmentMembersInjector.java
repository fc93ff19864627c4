/*
 * Assigns the settings state and the prepaid services repository directly to fields of an
 * InternationalCallsPresenterImpl. DetailsFragmentFactory calls both static methods as the last
 * injections before it returns the presenter.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.details.injection;

import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository;

import dagger.MembersInjector;

public final class DetailsFragmentMembersInjector implements MembersInjector<InternationalCallsPresenterImpl> {
  @Override
  public void injectMembers(InternationalCallsPresenterImpl instance) {  }

  public static void injectPresenter(InternationalCallsPresenterImpl instance, PrepaidServicesSettingsState state) {
    // Direct assignment with no null check, so whatever the provider returned is stored.
    instance.prepaidServicesSettingsState = state;
  }

  public static void injectNavigator(InternationalCallsPresenterImpl instance, PrepaidServicesRepository repository) {
    // Keeps a reference to the repository object passed in.
    instance.prepaidServicesRepository = repository;
  }
}
