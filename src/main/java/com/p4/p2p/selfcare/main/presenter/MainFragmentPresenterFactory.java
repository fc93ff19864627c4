/*
 * Builds MainPresenterImpl objects for injection from nine providers held as given. Each get call
 * makes a new presenter, fills the four dependencies shared by presenters through
 * BasePresenterMembersInjector, then the five main-screen ones through
 * MainFragmentPresenterMembersInjector, asking each provider once per call. Whether two presenters
 * share an object rests on the providers, not on this class.
 */
package com.p4.p2p.selfcare.main.presenter;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.selfcare.main.viewmodel.DashboardResponseMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.SelfCareSource;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainFragmentPresenterFactory implements Factory<MainPresenterImpl> {
  /**
   * appProvider yields the AnalyticsTracker, dataProvider the ConfigurationManager,
   * sessionProvider the ScreenNavigator and trackerProvider the DeepLinkHandler.
   */
  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ConfigurationManager> dataProvider;

  private final Provider<ScreenNavigator> sessionProvider;

  private final Provider<DeepLinkHandler> trackerProvider;

  /**
   * settingsProvider gives the UserDataPrefs stored as onboardingPersistence, preferencesProvider
   * the SelfCareSource stored as dashboardState, presenterProvider the MainRepository stored as
   * mainRepository, navigatorProvider the ErrorHandler stored as responseErrorHandler, and
   * viewModelProvider the DashboardResponseMapper stored as dashboardResponseMapper.
   */
  private final Provider<UserDataPrefs> settingsProvider;

  private final Provider<SelfCareSource> preferencesProvider;

  private final Provider<MainRepository> presenterProvider;

  private final Provider<ErrorHandler> navigatorProvider;

  private final Provider<DashboardResponseMapper> viewModelProvider;

  public MainFragmentPresenterFactory(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> dataProvider, Provider<ScreenNavigator> sessionProvider,
      Provider<DeepLinkHandler> trackerProvider, Provider<UserDataPrefs> settingsProvider,
      Provider<SelfCareSource> preferencesProvider, Provider<MainRepository> presenterProvider,
      Provider<ErrorHandler> navigatorProvider, Provider<DashboardResponseMapper> viewModelProvider) {
    this.appProvider = appProvider;
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Does the same as the constructor and keeps no state of its own.
   */
  public static MainFragmentPresenterFactory create(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> dataProvider, Provider<ScreenNavigator> sessionProvider,
      Provider<DeepLinkHandler> trackerProvider, Provider<UserDataPrefs> settingsProvider,
      Provider<SelfCareSource> preferencesProvider, Provider<MainRepository> presenterProvider,
      Provider<ErrorHandler> navigatorProvider, Provider<DashboardResponseMapper> viewModelProvider) {
    return new MainFragmentPresenterFactory(appProvider, dataProvider, sessionProvider, trackerProvider, settingsProvider, preferencesProvider, presenterProvider, navigatorProvider, viewModelProvider);
  }

  @Override
  public MainPresenterImpl get() {
    // Base dependencies go in first, then the main-screen ones; if any provider's get throws, no
    // presenter is returned.
    MainPresenterImpl instance = new MainPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, dataProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, trackerProvider.get());
    MainFragmentPresenterMembersInjector.injectSessionStore(instance, settingsProvider.get());
    MainFragmentPresenterMembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The MainRepository comes from presenterProvider and goes in through the setter named
    // injectViewModelFactory.
    MainFragmentPresenterMembersInjector.injectViewModelFactory(instance, presenterProvider.get());
    MainFragmentPresenterMembersInjector.injectNavigator(instance, navigatorProvider.get());
    MainFragmentPresenterMembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }
}
