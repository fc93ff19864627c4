/*
 * Builds a PremiumSettingsPresenterImpl by calling its no-argument constructor and then filling
 * its fields from seven Dagger providers. The providers are stored when the factory is built,
 * through the constructor or the static create method, and none of them is called until get runs.
 * Inside get the base presenter fields are set first (analytics, configuration, screen navigator,
 * deep links), then the error handler on the prepaid-settings base, and last the settings state
 * and repository through AlternateDetailsFragmentMembersInjector. What each provider field
 * supplies is given by its type parameter, not by its name.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.alternate.injection;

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

public final class AlternateDetailsFragmentFactory implements Factory<PremiumSettingsPresenterImpl> {
  /**
   * Supplies the AnalyticsTracker passed to injectAnalytics.
   */
  private final Provider<AnalyticsTracker> appProvider;

  /**
   * Supplies the ConfigurationManager passed to injectConfiguration.
   */
  private final Provider<ConfigurationManager> presenterProvider;

  /**
   * Supplies the ScreenNavigator passed to injectScreenNavigator.
   */
  private final Provider<ScreenNavigator> repositoryProvider;

  private final Provider<DeepLinkHandler> helperProvider;

  /**
   * Supplies the ErrorHandler that PrepaidServicesSettingsMembersInjector stores in the presenter.
   */
  private final Provider<ErrorHandler> settingsManagerProvider;

  /**
   * Supplies the PrepaidServicesSettingsState that is stored through injectPresenter.
   */
  private final Provider<PrepaidServicesSettingsState> settingsPresenterProvider;

  /**
   * Supplies the PrepaidServicesRepository that is stored through injectNavigator.
   */
  private final Provider<PrepaidServicesRepository> navigatorProvider;

  public AlternateDetailsFragmentFactory(
      Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> presenterProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> helperProvider,
      Provider<ErrorHandler> settingsManagerProvider,
      Provider<PrepaidServicesSettingsState> settingsPresenterProvider,
      Provider<PrepaidServicesRepository> navigatorProvider) {  
    // Only stores the references, so building the factory resolves no dependency.
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PremiumSettingsPresenterImpl get() {  
    // Each call to get builds a new presenter and calls get once on each of the seven providers.
    // If any provider throws, the exception leaves get before the return, so no half-filled
    // instance is handed out.
    PremiumSettingsPresenterImpl instance = new PremiumSettingsPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, presenterProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());

    BasePresenterMembersInjector.injectDeepLinkManager(instance, helperProvider.get());
    PrepaidServicesSettingsMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    // injectPresenter writes the state into prepaidServicesSettingsState, and the next line writes
    // the repository into prepaidServicesRepository.
    AlternateDetailsFragmentMembersInjector.injectPresenter(instance, settingsPresenterProvider.get());
    AlternateDetailsFragmentMembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static AlternateDetailsFragmentFactory create(
      Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> presenterProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> helperProvider,
      Provider<ErrorHandler> settingsManagerProvider,
      Provider<PrepaidServicesSettingsState> settingsPresenterProvider,
      Provider<PrepaidServicesRepository> navigatorProvider) {  
    // Does the same as the constructor. Each argument has a different Provider type, so the
    // compiler rejects arguments given in the wrong order.
    return new AlternateDetailsFragmentFactory(appProvider, presenterProvider, repositoryProvider, helperProvider, settingsManagerProvider, settingsPresenterProvider, navigatorProvider);
  }
}
