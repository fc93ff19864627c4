/*
 * Wires an insert-SIM presenter from dependencies that are pulled from the providers only inside
 * get(). Analytics, configuration, navigation and deep links go to the presenter's base fields
 * through BasePresenterMembersInjector. The repository, onboarding prefs, checkpoint mapper,
 * onboarding response handler and error handler go through InsertSimPresenter_MembersInjector. The
 * constructor and create only store providers, so producing a dependency, and any failure that
 * raises, waits until get().
 */
package com.p4.p2p.onboarding.insertsim.core;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingResponseHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.OnboardingPrefs;

/**
 * Builds a new InsertSimPresenter on every get() from nine providers. Each provider matches one
 * setter, either in BasePresenterMembersInjector or in InsertSimPresenter_MembersInjector.
 */
public final class InsertSimPresenterFactory implements dagger.internal.Factory<InsertSimPresenter> {
  /**
   * Providers are read again on each get(). Whether two presenters share a dependency depends on
   * what each provider returns, not on this class.
   */
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  private final javax.inject.Provider<ScreenNavigator> screenNavigatorProvider;

  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * Typed to the InsertSimRepository interface, so whatever implementation the graph binds to that
   * type is supplied here.
   */
  private final javax.inject.Provider<InsertSimRepository> insertSimRepositoryProvider;

  private final javax.inject.Provider<OnboardingPrefs> onboardingPrefsProvider;

  private final javax.inject.Provider<CheckpointMapper> checkpointMapperProvider;

  private final javax.inject.Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider;

  private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers as given, without null checks and without calling them.
   */
  public InsertSimPresenterFactory(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider,
      javax.inject.Provider<InsertSimRepository> insertSimRepositoryProvider,
      javax.inject.Provider<OnboardingPrefs> onboardingPrefsProvider,
      javax.inject.Provider<CheckpointMapper> checkpointMapperProvider,
      javax.inject.Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.insertSimRepositoryProvider = insertSimRepositoryProvider;
    this.onboardingPrefsProvider = onboardingPrefsProvider;
    this.checkpointMapperProvider = checkpointMapperProvider;
    this.onboardingResponseHandlerProvider = onboardingResponseHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static route to the constructor, taking the nine providers in exactly the same order.
   */
  public static InsertSimPresenterFactory create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider,
      javax.inject.Provider<InsertSimRepository> insertSimRepositoryProvider,
      javax.inject.Provider<OnboardingPrefs> onboardingPrefsProvider,
      javax.inject.Provider<CheckpointMapper> checkpointMapperProvider,
      javax.inject.Provider<OnboardingResponseHandler> onboardingResponseHandlerProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
    return new InsertSimPresenterFactory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider, insertSimRepositoryProvider, onboardingPrefsProvider, checkpointMapperProvider, onboardingResponseHandlerProvider, errorHandlerProvider);
  }

  @Override
  public InsertSimPresenter get() {
    // Built with the no-argument constructor; its dependencies arrive only through the setters
    // below.
    InsertSimPresenter result = new InsertSimPresenter();
    // The base presenter fields are set through BasePresenterMembersInjector first, then the insert-SIM
    // fields.
    BasePresenterMembersInjector.injectAnalytics(result, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(result, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(result, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(result, deepLinkHandlerProvider.get());
    // Each value goes to one presenter field: the repository to insertSimRepository, the prefs to
    // checkpointPersistence, the mapper to checkpointMapper, the response handler to
    // onboardingDataPersistor and the error handler to responseErrorHandler.
    InsertSimPresenter_MembersInjector.injectDialogs(result, insertSimRepositoryProvider.get());
    InsertSimPresenter_MembersInjector.injectOnboardingPrefs(result, onboardingPrefsProvider.get());
    InsertSimPresenter_MembersInjector.injectPreferences(result, checkpointMapperProvider.get());
    InsertSimPresenter_MembersInjector.injectTelephony(result, onboardingResponseHandlerProvider.get());
    InsertSimPresenter_MembersInjector.injectNetwork(result, errorHandlerProvider.get());
    // Returned as soon as the last field is set; no initialisation method is called on it here.
    return result;
  }
}
