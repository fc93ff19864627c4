/*
 * Creates a RoamingSettingsPresenterImpl on demand and injects seven dependencies taken from
 * providers that were stored when the factory was built. get fills the base presenter fields, then
 * the prepaid-settings error handler, then the settings state and repository through
 * SecondaryDetailsFragmentMembersInjector, and returns the filled instance. create and the
 * constructor are interchangeable ways to build the factory. Provider field names do not match the
 * types they supply, so read the type parameter to see what each one feeds into.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.secondary.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.prepaidservicessettings.common.PrepaidServicesSettingsMembersInjector;
import com.p4.p2p.selfcare.prepaidservicessettings.settings.PrepaidServicesSettingsState;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecondaryDetailsFragmentFactory implements Factory<RoamingSettingsPresenterImpl> {
  /**
   * Provides the AnalyticsTracker for injectAnalytics.
   */
  private final Provider<AnalyticsTracker> appProvider;

  /**
   * Provides the ConfigurationManager for injectConfiguration.
   */
  private final Provider<ConfigurationManager> presenterProvider;

  /**
   * Provides the ScreenNavigator for injectScreenNavigator.
   */
  private final Provider<ScreenNavigator> repositoryProvider;

  private final Provider<DeepLinkHandler> helperProvider;

  /**
   * Provides the ErrorHandler given to injectSettingsManager.
   */
  private final Provider<ErrorHandler> settingsManagerProvider;

  /**
   * Provides the PrepaidServicesSettingsState given to injectPresenter.
   */
  private final Provider<PrepaidServicesSettingsState> settingsPresenterProvider;

  /**
   * Provides the PrepaidServicesRepository given to injectNavigator.
   */
  private final Provider<PrepaidServicesRepository> navigatorProvider;

  public SecondaryDetailsFragmentFactory(
      Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> presenterProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> helperProvider,
      Provider<ErrorHandler> settingsManagerProvider,
      Provider<PrepaidServicesSettingsState> settingsPresenterProvider,
      Provider<PrepaidServicesRepository> navigatorProvider) {  
    // Assigning alone resolves nothing; the providers are only called inside get.
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RoamingSettingsPresenterImpl get() {  
    // A new presenter is built on every call, and each of the seven providers is called once for
    // it. A provider exception ends get before the instance is returned.
    RoamingSettingsPresenterImpl instance = new RoamingSettingsPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, presenterProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());

    BasePresenterMembersInjector.injectDeepLinkManager(instance, helperProvider.get());
    PrepaidServicesSettingsMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    // These two calls set prepaidServicesSettingsState and prepaidServicesRepository on the
    // roaming presenter.
    SecondaryDetailsFragmentMembersInjector.injectPresenter(instance, settingsPresenterProvider.get());
    SecondaryDetailsFragmentMembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static SecondaryDetailsFragmentFactory create(
      Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> presenterProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> helperProvider,
      Provider<ErrorHandler> settingsManagerProvider,
      Provider<PrepaidServicesSettingsState> settingsPresenterProvider,
      Provider<PrepaidServicesRepository> navigatorProvider) {  
    // Forwards its arguments unchanged to the constructor.
    return new SecondaryDetailsFragmentFactory(appProvider, presenterProvider, repositoryProvider, helperProvider, settingsManagerProvider, settingsPresenterProvider, navigatorProvider);
  }
}
