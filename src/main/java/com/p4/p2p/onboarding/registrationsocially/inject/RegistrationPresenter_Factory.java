package com.p4.p2p.onboarding.registrationsocially.inject;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import e.a.b_2;
import f.a.a_2;

/**
 * Each get() builds a new presenter and reads every supplier once; nothing is cached between
 * calls.
 */
public final class RegistrationPresenter_Factory implements b_2<RegistrationSociallyPresenterImpl> {
  /**
   * Field names do not match their types, e.g. apiProvider holds the AnalyticsTracker supplier; go
   * by the type argument.
   */
  private final a_2<AnalyticsTracker> apiProvider;

  private final a_2<ConfigurationManager> sessionProvider;

  private final a_2<ScreenNavigator> repositoryProvider;

  private final a_2<DeepLinkHandler> analyticsProvider;

  private final a_2<UserDataPrefs> helperProvider;

  private final a_2<RegistrationRepository> presenterProvider;

  private final a_2<ErrorHandler> resourceProvider;

  public RegistrationPresenter_Factory(a_2<AnalyticsTracker> apiProvider,
      a_2<ConfigurationManager> sessionProvider, a_2<ScreenNavigator> repositoryProvider,
      a_2<DeepLinkHandler> analyticsProvider, a_2<UserDataPrefs> helperProvider,
      a_2<RegistrationRepository> presenterProvider, a_2<ErrorHandler> resourceProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Takes the suppliers in constructor order.
   */
  public static RegistrationPresenter_Factory create(a_2<AnalyticsTracker> apiProvider,
      a_2<ConfigurationManager> sessionProvider, a_2<ScreenNavigator> repositoryProvider,
      a_2<DeepLinkHandler> analyticsProvider, a_2<UserDataPrefs> helperProvider,
      a_2<RegistrationRepository> presenterProvider, a_2<ErrorHandler> resourceProvider) {
    return new RegistrationPresenter_Factory(apiProvider, sessionProvider, repositoryProvider,
        analyticsProvider, helperProvider, presenterProvider, resourceProvider);
  }

  @Override
  public RegistrationSociallyPresenterImpl get() {
    // Fields are assigned after the no-argument constructor runs, so the constructor cannot use
    // any of them.
    RegistrationSociallyPresenterImpl instance = new RegistrationSociallyPresenterImpl();
    // The four BasePresenterMembersInjector steps set fields shared with other presenters; the last three set
    // fields of this presenter only.
    BasePresenterMembersInjector.injectAnalytics(instance, apiProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    RegistrationPresenter_MembersInjector.injectDisplayHelper(instance, helperProvider.get());
    RegistrationPresenter_MembersInjector.injectSessionModel(instance, presenterProvider.get());
    RegistrationPresenter_MembersInjector.injectResourceHelper(instance, resourceProvider.get());
    return instance;
  }
}
