/*
 * Static setters that each write one dependency directly into a field of a
 * ConfirmationRepositoryImpl. The factory in this package calls all five in turn after it
 * constructs the repository. injectMembers has an empty body, so passing an existing repository to
 * it sets nothing.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class SubscriptionResubscribeConfirmationInteractor_MembersInjector
    implements MembersInjector<ConfirmationRepositoryImpl> {
  @Override
  public void injectMembers(ConfirmationRepositoryImpl instance) {}

  public static void injectApiService(ConfirmationRepositoryImpl instance,
      SelfCareRetrofitService apiService) {
    instance.selfcareRetrofitService = apiService;
  }

  public static void injectPreferenceStore(ConfirmationRepositoryImpl instance,
      HttpErrorMapper preferenceStore) {
    // The HttpErrorMapper is stored in httpExceptionHandler, not in a preference field.
    instance.httpExceptionHandler = preferenceStore;
  }

  public static void injectSubscriptionRepository(ConfirmationRepositoryImpl instance,
      SubscriptionState subscriptionRepository) {
    instance.subscriptionState = subscriptionRepository;
  }

  /**
   * The UserDataPrefs value is stored in onboardingPersistence.
   */
  public static void injectNetworkStateMonitor(ConfirmationRepositoryImpl instance,
      UserDataPrefs networkStateMonitor) {
    instance.onboardingPersistence = networkStateMonitor;
  }

  /**
   * The EmailPresenter value is stored in accountState.
   */
  public static void injectAccountManager(ConfirmationRepositoryImpl instance,
      EmailPresenter accountManager) {
    instance.accountState = accountManager;
  }
}
