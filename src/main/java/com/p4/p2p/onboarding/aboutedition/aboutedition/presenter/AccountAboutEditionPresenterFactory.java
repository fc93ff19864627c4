/*
 * Creates AboutEditionPresenterImpl instances for Dagger. Each get() call builds a new presenter
 * and fills its four base-presenter fields through BasePresenterMembersInjector. It then fills the
 * five about-edition fields through AccountAboutEditionPresenterMembersInjector. Every provider is
 * asked once per get(), so whether presenters share dependency objects depends on how those
 * providers are scoped.
 */
package com.p4.p2p.onboarding.aboutedition.aboutedition.presenter;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.aboutedition.AccountAboutEditionHandler;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.EmailStateHandler;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountAboutEditionPresenterFactory implements
    Factory<AboutEditionPresenterImpl> {
  /**
   * Yields the AnalyticsTracker. Likewise, componentProvider yields the ConfigurationManager,
   * repositoryProvider the ScreenNavigator and utilsProvider the DeepLinkHandler, matching the
   * four base injection calls in get().
   */
  private final Provider<AnalyticsTracker> accountProvider;

  private final Provider<ConfigurationManager> componentProvider;

  private final Provider<ScreenNavigator> repositoryProvider;

  private final Provider<DeepLinkHandler> utilsProvider;

  /**
   * Yields the AccountAboutEditionHandler kept as accountAboutEditionHandler. navigatorProvider
   * yields the AboutEditionRepository kept as repository, dataProvider the UserDataPrefs kept as
   * onboardingPersistence, preferencesProvider the EmailStateHandler kept as userEmailState, and
   * trackerProvider the ErrorHandler kept as responseErrorHandler.
   */
  private final Provider<AccountAboutEditionHandler> fragmentProvider;

  private final Provider<AboutEditionRepository> navigatorProvider;

  private final Provider<UserDataPrefs> dataProvider;

  private final Provider<EmailStateHandler> preferencesProvider;

  private final Provider<ErrorHandler> trackerProvider;

  public AccountAboutEditionPresenterFactory(Provider<AnalyticsTracker> accountProvider,
      Provider<ConfigurationManager> componentProvider, Provider<ScreenNavigator> repositoryProvider,
      Provider<DeepLinkHandler> utilsProvider, Provider<AccountAboutEditionHandler> fragmentProvider,
      Provider<AboutEditionRepository> navigatorProvider, Provider<UserDataPrefs> dataProvider,
      Provider<EmailStateHandler> preferencesProvider, Provider<ErrorHandler> trackerProvider) {
    this.accountProvider = accountProvider;
    this.componentProvider = componentProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataProvider = dataProvider;
    this.preferencesProvider = preferencesProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Takes the same nine providers in the same order as the constructor; since every provider type
   * differs, passing one in the wrong slot fails to compile.
   */
  public static AccountAboutEditionPresenterFactory create(
      Provider<AnalyticsTracker> accountProvider, Provider<ConfigurationManager> componentProvider,
      Provider<ScreenNavigator> repositoryProvider, Provider<DeepLinkHandler> utilsProvider,
      Provider<AccountAboutEditionHandler> fragmentProvider,
      Provider<AboutEditionRepository> navigatorProvider, Provider<UserDataPrefs> dataProvider,
      Provider<EmailStateHandler> preferencesProvider, Provider<ErrorHandler> trackerProvider) {
    return new AccountAboutEditionPresenterFactory(accountProvider, componentProvider,
        repositoryProvider, utilsProvider, fragmentProvider, navigatorProvider, dataProvider,
        preferencesProvider, trackerProvider);
  }

  @Override
  public AboutEditionPresenterImpl get() {
    AboutEditionPresenterImpl instance = new AboutEditionPresenterImpl();
    // The four BasePresenterMembersInjector calls come first, then the five screen-specific
    // setters, and each provider's get() runs in that order.
    BasePresenterMembersInjector.injectAnalytics(instance, accountProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, componentProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, utilsProvider.get());
    AccountAboutEditionPresenterMembersInjector.setFragment(instance, fragmentProvider.get());
    AccountAboutEditionPresenterMembersInjector.setNavigator(instance, navigatorProvider.get());
    AccountAboutEditionPresenterMembersInjector.setData(instance, dataProvider.get());
    AccountAboutEditionPresenterMembersInjector.setSession(instance, preferencesProvider.get());
    AccountAboutEditionPresenterMembersInjector.setTracker(instance, trackerProvider.get());
    return instance;
  }
}
