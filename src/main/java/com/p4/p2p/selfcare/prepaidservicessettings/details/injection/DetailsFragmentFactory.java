/*
 * Builds an InternationalCallsPresenterImpl for the injection graph in two steps. The constructor
 * or create stores seven providers, and get constructs the presenter and fills its fields from
 * them. The injections run in layers: BasePresenterMembersInjector sets four base fields,
 * PrepaidServicesSettingsMembersInjector sets the error handler, and
 * DetailsFragmentMembersInjector sets the settings state and repository. Field names such as
 * presenterProvider or navigatorProvider do not describe what the provider supplies; its type
 * parameter does.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.details.injection;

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

public final class DetailsFragmentFactory implements Factory<InternationalCallsPresenterImpl> {
  /**
   * AnalyticsTracker source for injectAnalytics.
   */
  private final Provider<AnalyticsTracker> appProvider;

  /**
   * ConfigurationManager source for injectConfiguration.
   */
  private final Provider<ConfigurationManager> presenterProvider;

  /**
   * ScreenNavigator source for injectScreenNavigator.
   */
  private final Provider<ScreenNavigator> repositoryProvider;

  private final Provider<DeepLinkHandler> helperProvider;

  /**
   * ErrorHandler source that ends up in the presenter's responseErrorHandler.
   */
  private final Provider<ErrorHandler> settingsManagerProvider;

  /**
   * PrepaidServicesSettingsState source for injectPresenter.
   */
  private final Provider<PrepaidServicesSettingsState> settingsPresenterProvider;

  /**
   * PrepaidServicesRepository source for injectNavigator.
   */
  private final Provider<PrepaidServicesRepository> navigatorProvider;

  public DetailsFragmentFactory(
      Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> presenterProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> helperProvider,
      Provider<ErrorHandler> settingsManagerProvider,
      Provider<PrepaidServicesSettingsState> settingsPresenterProvider,
      Provider<PrepaidServicesRepository> navigatorProvider) {  
    // No provider is called here; values are only fetched inside get.
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public InternationalCallsPresenterImpl get() {  
    // Each get call makes a fresh presenter. Whether the injected objects are shared between
    // presenters depends on what the providers return, not on this class.
    InternationalCallsPresenterImpl instance = new InternationalCallsPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, presenterProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());

    BasePresenterMembersInjector.injectDeepLinkManager(instance, helperProvider.get());
    // The error handler is set on the shared prepaid-settings base before the subclass fields
    // below.
    PrepaidServicesSettingsMembersInjector.injectSettingsManager(instance, settingsManagerProvider.get());
    DetailsFragmentMembersInjector.injectPresenter(instance, settingsPresenterProvider.get());
    DetailsFragmentMembersInjector.injectNavigator(instance, navigatorProvider.get());
    return instance;
  }

  public static DetailsFragmentFactory create(
      Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> presenterProvider,
      Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> helperProvider,
      Provider<ErrorHandler> settingsManagerProvider,
      Provider<PrepaidServicesSettingsState> settingsPresenterProvider,
      Provider<PrepaidServicesRepository> navigatorProvider) {  
    // Same result as the constructor, given as a static entry point taking the same seven
    // providers in the same order.
    return new DetailsFragmentFactory(appProvider, presenterProvider, repositoryProvider, helperProvider, settingsManagerProvider, settingsPresenterProvider, navigatorProvider);
  }
}
