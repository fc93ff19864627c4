/*
 * Dagger factory that builds a new ConfirmationRepositoryImpl on each get() and fills five of its
 * fields from five providers. The instance is created with its no-argument constructor. Each
 * dependency is then handed to a static setter of
 * SubscriptionResubscribeConfirmationInteractor_MembersInjector, and that setter decides which
 * field receives it. Each provider is asked once per get(). Whether two repositories share a
 * dependency therefore depends on how that provider is scoped.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection;

import com.p4.p2p.account.data.EmailPresenter;
import com.p4.p2p.api.selfcare.SelfCareRetrofitService;
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionState;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionResubscribeConfirmationInteractor_Factory
    implements Factory<ConfirmationRepositoryImpl> {
  private final Provider<SelfCareRetrofitService> apiServiceProvider;

  private final Provider<HttpErrorMapper> preferenceStoreProvider;

  /**
   * Yields the SubscriptionState that injectSubscriptionRepository writes into the repository's
   * subscriptionState field.
   */
  private final Provider<SubscriptionState> subscriptionRepositoryProvider;

  /**
   * Yields the UserDataPrefs that ends up in the repository's onboardingPersistence field.
   */
  private final Provider<UserDataPrefs> networkStateMonitorProvider;

  /**
   * Yields the EmailPresenter that ends up in the repository's accountState field.
   */
  private final Provider<EmailPresenter> accountManagerProvider;

  public SubscriptionResubscribeConfirmationInteractor_Factory(
      Provider<SelfCareRetrofitService> apiServiceProvider,
      Provider<HttpErrorMapper> preferenceStoreProvider,
      Provider<SubscriptionState> subscriptionRepositoryProvider,
      Provider<UserDataPrefs> networkStateMonitorProvider,
      Provider<EmailPresenter> accountManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ConfirmationRepositoryImpl get() {
    // All fields are assigned after construction, so the repository's constructor cannot rely on
    // any of them being set.
    ConfirmationRepositoryImpl instance = new ConfirmationRepositoryImpl();
    SubscriptionResubscribeConfirmationInteractor_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    SubscriptionResubscribeConfirmationInteractor_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    SubscriptionResubscribeConfirmationInteractor_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    SubscriptionResubscribeConfirmationInteractor_MembersInjector.injectNetworkStateMonitor(instance, networkStateMonitorProvider.get());
    SubscriptionResubscribeConfirmationInteractor_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the given providers. None of them is queried until get()
   * runs, and the argument order must match the constructor's.
   */
  public static SubscriptionResubscribeConfirmationInteractor_Factory create(
      Provider<SelfCareRetrofitService> apiServiceProvider,
      Provider<HttpErrorMapper> preferenceStoreProvider,
      Provider<SubscriptionState> subscriptionRepositoryProvider,
      Provider<UserDataPrefs> networkStateMonitorProvider,
      Provider<EmailPresenter> accountManagerProvider) {
    return new SubscriptionResubscribeConfirmationInteractor_Factory(
        apiServiceProvider,
        preferenceStoreProvider,
        subscriptionRepositoryProvider,
        networkStateMonitorProvider,
        accountManagerProvider);
  }
}
