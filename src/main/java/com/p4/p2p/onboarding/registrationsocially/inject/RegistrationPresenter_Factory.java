/*
 * Builds a RegistrationSociallyPresenterImpl for Dagger. The constructor, or the static create,
 * stores seven Providers, and each get() call makes a new presenter, takes one value from each
 * Provider and writes it into a field through static setter helpers. The presenter comes from its
 * no-argument constructor and is filled only afterward, so its fields stay null until get()
 * returns. The seven Providers are matched to fields by position and type, not by field name.
 */
package com.p4.p2p.onboarding.registrationsocially.inject;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationSociallyPresenterImpl> {
  /**
   * The field names do not follow the types they hold: this one holds the AnalyticsTracker source
   * that get() passes to injectAnalytics. When editing, match each Provider by type, not by name.
   */
  private final Provider<AnalyticsTracker> apiProvider;

  private final Provider<ConfigurationManager> sessionProvider;

  private final Provider<ScreenNavigator> repositoryProvider;

  private final Provider<DeepLinkHandler> analyticsProvider;

  private final Provider<UserDataPrefs> helperProvider;

  private final Provider<RegistrationRepository> presenterProvider;

  private final Provider<ErrorHandler> resourceProvider;

  /**
   * The constructor and create take the same seven Providers in the same order. Swapping two
   * Providers of different types would not compile, but the order must stay in step with the calls
   * in get().
   */
  public RegistrationPresenter_Factory(Provider<AnalyticsTracker> apiProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> analyticsProvider, Provider<UserDataPrefs> helperProvider,
      Provider<RegistrationRepository> presenterProvider, Provider<ErrorHandler> resourceProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Creates a new factory on every call and passes each Provider straight to the constructor, so
   * either entry point gives the same result.
   */
  public static RegistrationPresenter_Factory create(Provider<AnalyticsTracker> apiProvider,
      Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> analyticsProvider, Provider<UserDataPrefs> helperProvider,
      Provider<RegistrationRepository> presenterProvider, Provider<ErrorHandler> resourceProvider) {
    return new RegistrationPresenter_Factory(apiProvider, sessionProvider, repositoryProvider,
        analyticsProvider, helperProvider, presenterProvider, resourceProvider);
  }

  @Override
  public RegistrationSociallyPresenterImpl get() {
    // A fresh presenter is made on each get(), because this class keeps no cached instance.
    // Whether the injected values are shared depends on the Providers themselves.
    RegistrationSociallyPresenterImpl instance = new RegistrationSociallyPresenterImpl();
    // The four BasePresenterMembersInjector steps set fields shared with other presenters; the last three set
    // fields of this presenter only.
    BasePresenterMembersInjector.injectAnalytics(instance, apiProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // The UserDataPrefs from helperProvider ends up in the presenter's onboardingPersistence
    // field, even though the setter is named injectDisplayHelper.
    RegistrationPresenter_MembersInjector.injectDisplayHelper(instance, helperProvider.get());
    RegistrationPresenter_MembersInjector.injectSessionModel(instance, presenterProvider.get());
    RegistrationPresenter_MembersInjector.injectResourceHelper(instance, resourceProvider.get());
    return instance;
  }
}
