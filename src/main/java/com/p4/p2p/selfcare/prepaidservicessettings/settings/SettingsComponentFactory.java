/*
 * Builds a PrepaidServicesSettingsPresenter and fills it from six providers. get sets the four
 * base presenter fields and then the settings state and repository through
 * SettingsComponentMembersInjector. Unlike the details factories, it injects no ErrorHandler, so
 * that presenter gets only the base fields plus these two. The providers are stored at
 * construction and only called inside get.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.settings;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsComponentFactory implements Factory<PrepaidServicesSettingsPresenter> {
  /**
   * Source of the AnalyticsTracker for injectAnalytics.
   */
  private final Provider<AnalyticsTracker> appProvider;

  /**
   * Despite its name, this supplies the ConfigurationManager for injectConfiguration.
   */
  private final Provider<ConfigurationManager> repositoryProvider;

  /**
   * Supplies the ScreenNavigator for injectScreenNavigator.
   */
  private final Provider<ScreenNavigator> apiProvider;

  private final Provider<DeepLinkHandler> helperProvider;

  /**
   * Supplies the PrepaidServicesSettingsState that goes into the presenter's
   * prepaidServicesSettingsState field.
   */
  private final Provider<PrepaidServicesSettingsState> presenterProvider;

  /**
   * Supplies the PrepaidServicesRepository that goes into prepaidServicesRepository.
   */
  private final Provider<PrepaidServicesRepository> navigatorProvider;

  public SettingsComponentFactory(
      Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> repositoryProvider,
      Provider<ScreenNavigator> apiProvider,
      Provider<DeepLinkHandler> helperProvider,
      Provider<PrepaidServicesSettingsState> presenterProvider,
      Provider<PrepaidServicesRepository> navigatorProvider) {  
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.helperProvider = helperProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PrepaidServicesSettingsPresenter get() {  
    // Makes a new presenter on each call and calls each provider once. If a provider throws,
    // nothing is returned.
    PrepaidServicesSettingsPresenter instance = new PrepaidServicesSettingsPresenter();
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, apiProvider.get());

    BasePresenterMembersInjector.injectDeepLinkManager(instance, helperProvider.get());
    // The state is set only after the base fields.
    SettingsComponentMembersInjector.injectPresenter(instance, presenterProvider.get());
    SettingsComponentMembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static SettingsComponentFactory create(
      Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> repositoryProvider,
      Provider<ScreenNavigator> apiProvider,
      Provider<DeepLinkHandler> helperProvider,
      Provider<PrepaidServicesSettingsState> presenterProvider,
      Provider<PrepaidServicesRepository> navigatorProvider) {  
    // Equivalent to the constructor; the six providers keep their order.
    return new SettingsComponentFactory(appProvider, repositoryProvider, apiProvider, helperProvider, presenterProvider, navigatorProvider);
  }
}
