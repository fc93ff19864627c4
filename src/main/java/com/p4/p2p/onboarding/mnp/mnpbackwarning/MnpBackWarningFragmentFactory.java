/*
 * Builds MnpBackWarningPresenterImpl objects for dagger from seven providers. The constructor and
 * create() only store the providers, so nothing is looked up until get() runs. Each get() makes a
 * new presenter and fills its four shared presenter fields through BasePresenterMembersInjector.
 * It then fills the three screen fields through MnpBackWarningFragmentMembersInjector.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

/**
 * Every provider field is final and set once in the constructor, and none is null-checked, so a
 * null provider only fails when get() calls it.
 */
public final class MnpBackWarningFragmentFactory implements dagger.internal.Factory<MnpBackWarningPresenterImpl> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  private final javax.inject.Provider<ScreenNavigator> screenNavigatorProvider;

  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * Supplies the MnpBackWarningRepository that get() stores in the presenter's repository field.
   */
  private final javax.inject.Provider<MnpBackWarningRepository> repositoryProvider;

  private final javax.inject.Provider<CheckpointMapper> checkpointMapperProvider;

  /**
   * Supplies the ErrorHandler that ends up in the presenter's responseErrorHandler field.
   */
  private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  public MnpBackWarningFragmentFactory(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<MnpBackWarningRepository> repositoryProvider,
      javax.inject.Provider<CheckpointMapper> checkpointMapperProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.checkpointMapperProvider = checkpointMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Same as calling the constructor. Its parameter order must match the argument order in the new
   * expression, or providers of equal type would be swapped.
   */
  public static MnpBackWarningFragmentFactory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<MnpBackWarningRepository> repositoryProvider,
      javax.inject.Provider<CheckpointMapper> checkpointMapperProvider, javax.inject.Provider<ErrorHandler> errorHandlerProvider) {
    return new MnpBackWarningFragmentFactory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider, repositoryProvider, checkpointMapperProvider, errorHandlerProvider);}

  @Override
  public MnpBackWarningPresenterImpl get() {
    // A fresh presenter is made on every call. Each provider is asked once per get(), so the
    // providers decide whether the dependencies are shared or new.
    MnpBackWarningPresenterImpl instance = new MnpBackWarningPresenterImpl();
    // The four shared presenter fields are set before the screen-specific ones. If any provider's
    // get() throws, the half-filled instance is dropped and never returned.
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    // As the injector bodies show, these three calls store the repository in repository, the
    // CheckpointMapper in checkpointMapper and the ErrorHandler in responseErrorHandler.
    MnpBackWarningFragmentMembersInjector.injectPresenter(instance, repositoryProvider.get());
    MnpBackWarningFragmentMembersInjector.injectAnalytics(instance, checkpointMapperProvider.get());
    MnpBackWarningFragmentMembersInjector.injectSettings(instance, errorHandlerProvider.get());
    return instance;
  }
}
