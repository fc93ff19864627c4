/*
 * Static setters that MainFragmentPresenterFactory calls to fill five MainPresenterImpl fields,
 * each writing its argument as is with no checks.
 */
package com.p4.p2p.selfcare.main.presenter;

import com.p4.p2p.selfcare.main.viewmodel.DashboardResponseMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.SelfCareSource;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class MainFragmentPresenterMembersInjector implements dagger.MembersInjector<MainPresenterImpl> {
  @Override
  public void injectMembers(MainPresenterImpl instance) {
  }

  /**
   * Stores the UserDataPrefs in onboardingPersistence.
   */
  public static void injectSessionStore(MainPresenterImpl instance, UserDataPrefs sessionStore) {
    instance.onboardingPersistence = sessionStore;
  }

  /**
   * Stores the SelfCareSource in dashboardState, the same type the repository also keeps under
   * that name.
   */
  public static void injectPreferences(MainPresenterImpl instance,
      SelfCareSource preferences) {
    instance.dashboardState = preferences;
  }

  /**
   * Takes the MainRepository and sets mainRepository.
   */
  public static void injectViewModelFactory(MainPresenterImpl instance,
      MainRepository viewModelFactory) {
    instance.mainRepository = viewModelFactory;
  }

  /**
   * Sets responseErrorHandler from the ErrorHandler.
   */
  public static void injectNavigator(MainPresenterImpl instance, ErrorHandler navigator) {
    instance.responseErrorHandler = navigator;
  }

  /**
   * Sets dashboardResponseMapper from the mapper argument.
   */
  public static void injectViewModel(MainPresenterImpl instance,
      DashboardResponseMapper viewModel) {
    instance.dashboardResponseMapper = viewModel;
  }
}
