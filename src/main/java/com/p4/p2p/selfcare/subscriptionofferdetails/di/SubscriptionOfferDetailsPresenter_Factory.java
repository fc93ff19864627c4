/*
 * Builds an offer-details presenter on each get call. A new OfferDetailsPresenterImpl is created
 * with its no-argument constructor, then seven dependencies are assigned into it, each pulled from
 * its own provider at that moment. The create method and the constructor only store the providers,
 * so no provider is queried until get runs. Four values go through the shared base presenter
 * injector and three through the static setters of
 * SubscriptionOfferDetailsPresenter_MembersInjector.
 */
package com.p4.p2p.selfcare.subscriptionofferdetails.di;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionOfferDetailsPresenter_Factory implements Factory<OfferDetailsPresenterImpl> {
  /**
   * appProvider holds the AnalyticsTracker, apiProvider the ConfigurationManager, settingsProvider
   * the ScreenNavigator and analyticsProvider the DeepLinkHandler.
   */
  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ConfigurationManager> apiProvider;

  private final Provider<ScreenNavigator> settingsProvider;

  private final Provider<DeepLinkHandler> analyticsProvider;

  private final Provider<OfferDetailsRepository> navigatorProvider;

  private final Provider<ErrorHandler> userProvider;

  private final Provider<UserDataPrefs> resourceProvider;

  public SubscriptionOfferDetailsPresenter_Factory(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> apiProvider, Provider<ScreenNavigator> settingsProvider,
      Provider<DeepLinkHandler> analyticsProvider,
      Provider<OfferDetailsRepository> navigatorProvider, Provider<ErrorHandler> userProvider,
      Provider<UserDataPrefs> resourceProvider) {
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.userProvider = userProvider;
    this.resourceProvider = resourceProvider;
  }

  public static SubscriptionOfferDetailsPresenter_Factory create(
      Provider<AnalyticsTracker> appProvider, Provider<ConfigurationManager> apiProvider,
      Provider<ScreenNavigator> settingsProvider, Provider<DeepLinkHandler> analyticsProvider,
      Provider<OfferDetailsRepository> navigatorProvider, Provider<ErrorHandler> userProvider,
      Provider<UserDataPrefs> resourceProvider) {
    // Parameters are positional and each provider has a distinct type argument, so passing them in
    // the wrong order does not compile.
    return new SubscriptionOfferDetailsPresenter_Factory(appProvider, apiProvider, settingsProvider, analyticsProvider, navigatorProvider, userProvider, resourceProvider);
  }

  @Override
  public OfferDetailsPresenterImpl get() {
    // Each call builds a fresh presenter; whether dependencies are shared between presenters
    // depends only on what the providers return.
    OfferDetailsPresenterImpl instance = new OfferDetailsPresenterImpl();
    // The four shared dependencies go in through BasePresenterMembersInjector before the three offer-details
    // ones. Which overload runs follows the argument's static type.
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, settingsProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // Match these setters by parameter type, not by name. setNavigator stores the
    // OfferDetailsRepository in the repository field, setSettings stores userProvider's
    // ErrorHandler in responseErrorHandler, and setAnalytics stores resourceProvider's
    // UserDataPrefs in onboardingPersistence.
    SubscriptionOfferDetailsPresenter_MembersInjector.setNavigator(instance, navigatorProvider.get());
    SubscriptionOfferDetailsPresenter_MembersInjector.setSettings(instance, userProvider.get());
    SubscriptionOfferDetailsPresenter_MembersInjector.setAnalytics(instance, resourceProvider.get());
    return instance;
  }
}
