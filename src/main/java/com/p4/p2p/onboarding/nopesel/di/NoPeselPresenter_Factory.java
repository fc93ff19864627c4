/*
 * Builds a new NoPeselPresenter on each get() call from eight providers. It calls the no-argument
 * constructor and first writes the four base presenter fields through
 * BasePresenterMembersInjector. It then writes the repository, checkpoint mapper, onboarding state
 * handler and error handler through NoPeselPresenter_MembersInjector. Each provider is asked once
 * per get(). The repository provider is typed by the NoPeselRepository interface, while
 * NoPeselRepository_Factory yields NoPeselRepositoryImpl.
 */
package com.p4.p2p.onboarding.nopesel.di;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class NoPeselPresenter_Factory implements dagger.internal.Factory<NoPeselPresenter> {
  /**
   * The first four providers are also named apart from their types: sessionProvider gives the
   * AnalyticsTracker, apiProvider the ConfigurationManager, repositoryProvider the ScreenNavigator
   * and analyticsProvider the DeepLinkHandler.
   */
  private final javax.inject.Provider<AnalyticsTracker> sessionProvider;

  private final javax.inject.Provider<ConfigurationManager> apiProvider;

  private final javax.inject.Provider<ScreenNavigator> repositoryProvider;

  private final javax.inject.Provider<DeepLinkHandler> analyticsProvider;

  /**
   * Names do not follow types: navigatorProvider gives an NoPeselRepository, interactorProvider a
   * CheckpointMapper, trackerProvider an OnboardingStateHandler, preferencesProvider an
   * ErrorHandler.
   */
  private final javax.inject.Provider<NoPeselRepository> navigatorProvider;

  private final javax.inject.Provider<CheckpointMapper> interactorProvider;

  private final javax.inject.Provider<OnboardingStateHandler> trackerProvider;

  private final javax.inject.Provider<ErrorHandler> preferencesProvider;

  /**
   * The parameters are stored in the same order as create passes them, so swapping two providers
   * of one type would go unnoticed by the compiler.
   */
  public NoPeselPresenter_Factory(javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<ConfigurationManager> apiProvider, javax.inject.Provider<ScreenNavigator> repositoryProvider,
      javax.inject.Provider<DeepLinkHandler> analyticsProvider, javax.inject.Provider<NoPeselRepository> navigatorProvider,
      javax.inject.Provider<CheckpointMapper> interactorProvider,
      javax.inject.Provider<OnboardingStateHandler> trackerProvider, javax.inject.Provider<ErrorHandler> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NoPeselPresenter get() {
    // The constructor runs before any field is written, so it cannot use these dependencies.
    NoPeselPresenter instance = new NoPeselPresenter();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // The four NoPeselPresenter fields are set after the base fields. All eight are filled before
    // the instance is returned.
    NoPeselPresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NoPeselPresenter_MembersInjector.injectInteractor(instance, interactorProvider.get());
    NoPeselPresenter_MembersInjector.injectTracker(instance, trackerProvider.get());
    NoPeselPresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It stores the eight providers without calling any of
   * them.
   */
  public static NoPeselPresenter_Factory create(javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<ConfigurationManager> apiProvider, javax.inject.Provider<ScreenNavigator> repositoryProvider,
      javax.inject.Provider<DeepLinkHandler> analyticsProvider, javax.inject.Provider<NoPeselRepository> navigatorProvider,
      javax.inject.Provider<CheckpointMapper> interactorProvider,
      javax.inject.Provider<OnboardingStateHandler> trackerProvider, javax.inject.Provider<ErrorHandler> preferencesProvider) {
    return new NoPeselPresenter_Factory(sessionProvider, apiProvider, repositoryProvider, analyticsProvider, navigatorProvider, interactorProvider, trackerProvider, preferencesProvider);
  }
}
